package com.norsadex.clock.sleeptracker.Language;

import android.animation.ValueAnimator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Scales animated views on four language screens; mode picks which activity type the host is cast
 * to.
 */
public final class LanguageAnimationListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AppCompatActivity activity;

    public LanguageAnimationListener(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                // The animator must produce Float values, or this unboxing cast fails.
                float changeScale = (float) animator.getAnimatedValue();
                // The mode must match the real activity class, or this cast throws
                // ClassCastException.
                Change_Language layoutChangeLanguageBinding = (Change_Language) activity;
                layoutChangeLanguageBinding.binding.animatedView.setScaleX(changeScale);
                layoutChangeLanguageBinding.binding.animatedView.setScaleY(changeScale);
                return;
            case 1:
                float changeMyScale = (float) animator.getAnimatedValue();
                Change_Language_My layoutNewChangeLanguageMyBinding = (Change_Language_My) activity;
                layoutNewChangeLanguageMyBinding.binding.animatedView.setScaleX(changeMyScale);
                layoutNewChangeLanguageMyBinding.binding.animatedView.setScaleY(changeMyScale);
                return;
            case 2:
                float firstScale = (float) animator.getAnimatedValue();
                // First-select screens scale two views in step, so both always share the same
                // scale.
                FirstSelect_Language layoutActFirstLanguageBinding = (FirstSelect_Language) activity;
                layoutActFirstLanguageBinding.my_view1.setScaleX(firstScale);
                layoutActFirstLanguageBinding.my_view1.setScaleY(firstScale);
                layoutActFirstLanguageBinding.my_view2.setScaleX(firstScale);
                layoutActFirstLanguageBinding.my_view2.setScaleY(firstScale);
                return;
            // Every mode above 2 is treated as FirstSelect_Language_My.
            default:

                float floatValue = (float) animator.getAnimatedValue();
                FirstSelect_Language_My layoutNewActFirstLanguageMyBinding = (FirstSelect_Language_My) activity;
                layoutNewActFirstLanguageMyBinding.my_view1.setScaleX(floatValue);
                layoutNewActFirstLanguageMyBinding.my_view1.setScaleY(floatValue);
                layoutNewActFirstLanguageMyBinding.my_view2.setScaleX(floatValue);
                layoutNewActFirstLanguageMyBinding.my_view2.setScaleY(floatValue);
        }
    }
}
