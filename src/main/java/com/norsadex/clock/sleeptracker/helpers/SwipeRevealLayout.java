/*
 * Lays out a row over a right-aligned action view and lets the row be dragged left with
 * ViewDragHelper. The row (child 1) is measured at full width and sets the height. The action
 * (child 0) is laid out flush right beneath it at that height. DragCallback clamps the row between
 * minus the action's width and 0, settles it open or shut on release, and records its resting
 * position. Every touch event also goes through a GestureDetector whose SwipeGestureListener sets
 * isScrolling. close() resets the row with or without animation.
 */
package com.norsadex.clock.sleeptracker.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.tracker.SwipeGestureListener;

/**
 * A row with two children: the first (the action, e.g. delete) lies at the right edge behind the
 * second (the row itself). Dragging the row to the left reveals the action; releasing it past
 * half the action's width leaves it open, otherwise it slides back.
 */
public final class SwipeRevealLayout extends ViewGroup {
    /** Set by SwipeGestureListener while the current gesture scrolls or flings. */
    public boolean isScrolling = false;
    /** Drag distance in px after which the parent list may no longer take the gesture. */
    public int disallowInterceptDistance;

    /**
     * The children are taken by index in onFinishInflate, so views added from code later are not
     * picked up. With fewer than two children, one of these stays null and every method skips it.
     */
    private View mainView;
    private View secondaryView;
    /**
     * mainLeft is the row's current left edge, kept so that onLayout does not snap a dragged row
     * back. restLeft is where the row last came to rest, the base for getDragDistance.
     */
    private int mainLeft = 0;
    private int restLeft = 0;
    private final ViewDragHelper dragHelper;
    private final GestureDetector gestureDetector;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 10 dp in pixels: at density 2.0 this gives 20 px.
        disallowInterceptDistance = (int) (10 * context.getResources().getDisplayMetrics().density);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        gestureDetector = new GestureDetector(context, new SwipeGestureListener(this));
    }

    /** How far the row has been dragged from where it last rested, in px. */
    public static int getDragDistance(SwipeRevealLayout layout) {
        // Example: resting at -120 and now at -80 gives a distance of 40.
        return layout.mainView == null ? 0 : Math.abs(layout.mainView.getLeft() - layout.restLeft);
    }

    /** Slides the row back over the action (at once when animation is false). */
    public void close(boolean animation) {
        if (mainView == null) {
            return;
        }
        if (animation) {
            // The slide runs frame by frame through computeScroll. mainLeft follows through
            // onViewPositionChanged, and restLeft is updated once the drag helper goes idle.
            dragHelper.smoothSlideViewTo(mainView, 0, mainView.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            // No drag callbacks fire on this path, so both fields are reset by hand after the row
            // is moved to 0.
            dragHelper.abort();
            mainView.offsetLeftAndRight(-mainView.getLeft());
            mainLeft = 0;
            restLeft = 0;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        secondaryView = getChildAt(0);
        mainView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the spec's size is used, whatever its mode. The row gets exactly the full width and
        // supplies the layout's height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mainView != null) {
            mainView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = mainView.getMeasuredHeight();
        }
        if (secondaryView != null) {
            LayoutParams lp = secondaryView.getLayoutParams();
            // A fixed layout width is used exactly; match_parent or wrap_content becomes at most
            // the full width. The height always matches the row.
            int childWidth = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            secondaryView.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (secondaryView != null) {
            secondaryView.layout(width - secondaryView.getMeasuredWidth(), 0, width, height);
        }
        if (mainView != null) {
            // Laying out at mainLeft keeps an open row open across relayouts.
            mainView.layout(mainLeft, 0, mainLeft + width, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector sees events in both the intercept and touch paths, so SwipeGestureListener
        // follows the whole gesture. The parent takes over once the drag helper detects a drag.
        gestureDetector.onTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Advances an ongoing settle each frame and requests the next frame until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private int revealWidth() {
        return secondaryView == null ? 0 : secondaryView.getWidth();
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == mainView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // With an action 120 px wide, a drag to -200 stays at -120 and a drag to 30 stays at
            // 0.
            return Math.max(-revealWidth(), Math.min(0, left));
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mainLeft = left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // With an action 120 px wide, a release at -70 is past -60 and opens. A left fling
            // faster than 1000 px/s opens from any position. Integer division rounds the half
            // width toward zero: 121 gives -60.
            boolean open = releasedChild.getLeft() < -revealWidth() / 2 || xvel < -1000f;
            dragHelper.settleCapturedViewAt(open ? -revealWidth() : 0, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE && mainView != null) {
                // The position is recorded only once motion has stopped, so getDragDistance
                // measures from the last rest.
                restLeft = mainView.getLeft();
            }
        }
    }
}
