/*
 * A ViewPager whose swipe handling can be switched off. While pagingEnabled is false, both touch
 * hooks return false without calling the superclass, so drags never turn pages. Only code calling
 * setCurrentItem can then move between pages.
 */
package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (this.pagingEnabled) return super.onTouchEvent(ev);
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
