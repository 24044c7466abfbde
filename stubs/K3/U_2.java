// Stand-in for the consent library's provider of its consent information (Y_2).
package K3;

public final class U_2 implements W_2 {
    private final Object value;

    public U_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a_4() {
        return value;
    }
}
