/*
 * Applies one animator's current value as a uniform scale to views on one of four language
 * screens. The mode picks the screen: 0 scales Change_Language's binding.animatedView, and 1
 * scales the same view on Change_Language_My. Mode 2 scales both my_view1 and my_view2 of
 * FirstSelect_Language, and any other value scales the same pair on FirstSelect_Language_My. The
 * activity passed in must be of the type its mode expects, or the cast throws ClassCastException.
 */
package com.norsadex.clock.sleeptracker.Language;

import android.animation.ValueAnimator;

import androidx.appcompat.app.AppCompatActivity;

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
                // getAnimatedValue must return a Float, as an animator built with
                // ValueAnimator.ofFloat does, or the cast throws; a value of 1.0 means natural
                // size.
                float changeScale = (float) animator.getAnimatedValue();
                Change_Language changeLanguage = (Change_Language) activity;
                changeLanguage.binding.animatedView.setScaleX(changeScale);
                changeLanguage.binding.animatedView.setScaleY(changeScale);
                return;
            case 1:
                float changeMyScale = (float) animator.getAnimatedValue();
                Change_Language_My changeLanguageMy = (Change_Language_My) activity;
                changeLanguageMy.binding.animatedView.setScaleX(changeMyScale);
                changeLanguageMy.binding.animatedView.setScaleY(changeMyScale);
                return;
            case 2:
                float firstScale = (float) animator.getAnimatedValue();
                FirstSelect_Language firstLanguage = (FirstSelect_Language) activity;
                // Both views get the same value on each frame, so they grow and shrink together.
                firstLanguage.my_view1.setScaleX(firstScale);
                firstLanguage.my_view1.setScaleY(firstScale);
                firstLanguage.my_view2.setScaleX(firstScale);
                firstLanguage.my_view2.setScaleY(firstScale);
                return;
            default:

                float firstMyScale = (float) animator.getAnimatedValue();
                FirstSelect_Language_My firstLanguageMy = (FirstSelect_Language_My) activity;
                firstLanguageMy.my_view1.setScaleX(firstMyScale);
                firstLanguageMy.my_view1.setScaleY(firstMyScale);
                firstLanguageMy.my_view2.setScaleX(firstMyScale);
                firstLanguageMy.my_view2.setScaleY(firstMyScale);
        }
    }
}
