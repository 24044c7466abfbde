/*
 * Once the animation it listens to ends, resets the image view to the given drawable resource and
 * then starts the separate animator it was given.
 */
package app.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.widget.ImageView

class ImageResetAnimatorListener(
    private val imageView: ImageView,
    private val resourceId: Int,
    private val animator: ObjectAnimator
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        imageView.setImageResource(resourceId)
        animator.start()
    }
}
