// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// the signature of a resource load: the night-mode bits and the app-version key.
package t2;

public final class a_2 implements Z1.d_2 {
    public final int nightMode;
    public final Z1.d_2 versionKey;

    public a_2(int nightMode, Z1.d_2 versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && nightMode == ((a_2) o).nightMode && versionKey.equals(((a_2) o).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * nightMode + versionKey.hashCode();
    }
}
