package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.norsadex.clock.sleeptracker.R;

/**
 * Pager adapter over the guide pages (phone, overlay, notification); the page count is the length
 * of layoutIds.
 */
public final class GuidePagerAdapter extends PagerAdapter {
    public final LayoutInflater inflater;
    public final Integer[] layoutIds = {R.layout.item_guide_page, R.layout.item_guide_page_overlay, R.layout.item_guide_page_notification};

    public GuidePagerAdapter(Context context) {
        new Handler(Looper.getMainLooper());
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are added to the container in instantiateItem, so they have to be removed here when
        // the pager drops them.
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.layoutIds.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // If inflation runs out of memory, null is returned and no view is added.
        try {
            View view = this.inflater.inflate(this.layoutIds[position], container, false);
            container.addView(view);
            return view;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }


    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page key is its own view, so a view matches only its own key.
        return view == object;
    }
}
