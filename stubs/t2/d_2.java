// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// a key made from one value (the app version).
package t2;

public final class d_2 implements Z1.d_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && value.equals(((d_2) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
