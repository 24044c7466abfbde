// Stand-in for Lottie's LottieAnimationView with its cache-composition flag (cacheComposition).
package app.animation;

public class LottieAnimationView extends com.airbnb.lottie.LottieAnimationView {
    public boolean cacheComposition = true;
    public LottieAnimationView(android.content.Context context) { super(context); }
}
