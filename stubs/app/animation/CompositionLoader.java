// Stand-in for Lottie's LottieCompositionFactory (asset and stream loads, the task cache).
package app.animation;

public class CompositionLoader {
    public static java.util.HashMap taskCache = new java.util.HashMap();
    /**
     * Loads synchronously, unlike Lottie's fromAsset.
     */
    public static Object fromAsset(android.content.Context context, String asset, String cacheKey) { return com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(context, asset, cacheKey); }
    public static Object fromStream(java.io.InputStream stream, String cacheKey) { return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey); }
}
