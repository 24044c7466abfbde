// Stand-in for Lottie's LottieAnimationView as the shrunk build saw it (p = its cache-composition flag).
package app.animation;

public class LottieAnimationView extends com.airbnb.lottie.LottieAnimationView {
    public boolean p = true;
    public LottieAnimationView(android.content.Context context) { super(context); }
}
