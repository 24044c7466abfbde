// Stand-in for the consent library's provider of its consent information (ConsentInformation).
package consent;

public final class ConsentInformationProvider implements InstanceProvider {
    private final Object value;

    public ConsentInformationProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
