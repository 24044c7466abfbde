/*
 * Gesture callbacks that record on a SwipeRevealLayout whether the user is scrolling, and decide
 * when the layout's parent may no longer intercept the touch stream. onDown resets the per-gesture
 * state. onScroll compares the layout's drag distance with its disallowInterceptDistance and locks
 * the parent out once that threshold is reached, until the next down event. The fling and scroll
 * callbacks return false, leaving those events unconsumed.
 */
package app.tracker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.norsadex.clock.sleeptracker.helpers.SwipeRevealLayout;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeRevealLayout layout;
    public boolean handled = false; //Variable To track event was handled or not

    public SwipeGestureListener(SwipeRevealLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Each gesture starts with a down event, so clearing both flags here lets the threshold
        // apply afresh. Returning true marks the down as consumed.
        layout.isScrolling = false;
        handled = false;
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        layout.isScrolling = true;
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        layout.isScrolling = true;
        boolean disallowIntercept = true;
        if (layout.getParent() != null) {
            // Once the drag distance has reached the threshold, the parent stays blocked
            if (!handled) {
                // Below the threshold the parent is told it may intercept. With a threshold of 10,
                // a drag of 4 gives false; a drag of 12 gives true and latches handled.
                disallowIntercept = SwipeRevealLayout.getDragDistance(layout) >= layout.disallowInterceptDistance;
                if (disallowIntercept) {
                    handled = true;
                }
            }
            layout.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
        return false;
    }
}
