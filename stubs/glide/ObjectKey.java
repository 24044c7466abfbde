// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// a key made from one value (the app version).
package glide;

public final class ObjectKey implements glide.SignatureKey {
    public final Object value;

    public ObjectKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && value.equals(((ObjectKey) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
