// Stand-in for the image loader (Glide) as SettingPermissionActivity inlined it under shrunk names;
// request options: a = flags (2048 = a transformation is set), n = transformations allowed,
// y = the transformation only scales, e = is a flag set, f = downsample and transform, k = set
// the cache signature.
package q2;

public class a_2 implements Cloneable {
    public int a;
    public boolean n = true;
    public boolean y;
    public Z1.d_2 signature;
    public i2.m_2 downsample;
    public Object transformation;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 f(i2.m_2 strategy, Object transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        a |= 2048;
        return this;
    }

    public a_2 k(Z1.d_2 key) {
        this.signature = key;
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
