// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// the signature of a resource load: the night-mode bits and the app-version key.
package glide;

public final class AndroidResourceSignature implements glide.SignatureKey {
    public final int nightMode;
    public final glide.SignatureKey versionKey;

    public AndroidResourceSignature(int nightMode, glide.SignatureKey versionKey) {
        this.nightMode = nightMode;
        this.versionKey = versionKey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AndroidResourceSignature && nightMode == ((AndroidResourceSignature) o).nightMode && versionKey.equals(((AndroidResourceSignature) o).versionKey);
    }

    @Override
    public int hashCode() {
        return 31 * nightMode + versionKey.hashCode();
    }
}
