// Stand-in for the image loader (Glide) as SettingPermissionActivity uses it;
// request options: fields = flags (2048 = a transformation is set), isTransformationAllowed,
// isScaleOnlyOrNoTransform = the transformation only scales, isSet = is a flag set,
// optionalTransform = downsample and transform, signature(key) = set the cache signature.
package glide;

public class BaseRequestOptions implements Cloneable {
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public glide.SignatureKey signature;
    public com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample;
    public Object transformation;

    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public BaseRequestOptions optionalTransform(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy, Object transformation) {
        this.downsample = strategy;
        this.transformation = transformation;
        fields |= 2048;
        return this;
    }

    public BaseRequestOptions signature(glide.SignatureKey key) {
        this.signature = key;
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
