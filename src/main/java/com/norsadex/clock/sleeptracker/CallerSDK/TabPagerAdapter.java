package com.norsadex.clock.sleeptracker.CallerSDK;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.I_2;
import androidx.fragment.app.S_2;
import androidx.fragment.app.q_2;

import java.util.ArrayList;

import pager.BasePagerAdapter;

/**
 * Pager adapter that adds fragments once and then detaches and reattaches them by tag, batching
 * all changes of one update into a single transaction.
 */
public final class TabPagerAdapter extends BasePagerAdapter {
    /**
     * Fragments and titles are filled in parallel by the activity; both lists must keep the same
     * length and order.
     */
    public final ArrayList fragments;

    public final ArrayList titles;

    public final I_2 fragmentManager;

    public androidx.fragment.app.a_2 curTransaction = null;
    public q_2 currentPrimaryItem = null;
    public boolean inTransaction;

    public TabPagerAdapter(I_2 fm) {
        super();
        fragmentManager = fm;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches rather than removes, so the fragment stays in the manager under its tag and
        // instantiateItem can reattach it.
        q_2 mFragment = (q_2) object;
        if (this.curTransaction == null) {
            I_2 fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.curTransaction = new androidx.fragment.app.a_2(fragmentManager);
        }
        androidx.fragment.app.a_2 fragmentTransaction = this.curTransaction;
        fragmentTransaction.getClass();
        I_2 c = mFragment.s;
        // A fragment owned by another manager cannot be detached through this one.
        if (c != null && c != fragmentTransaction.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + mFragment.toString() + " is already attached to a FragmentManager.");
        }
        S_2 op = new S_2(6, mFragment);
        fragmentTransaction.b(op);

        if (mFragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        androidx.fragment.app.a_2 fragmentTransaction = this.curTransaction;
        if (fragmentTransaction != null) {
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    if (fragmentTransaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    fragmentTransaction.p.z(fragmentTransaction, true);
                } finally {
                    this.inTransaction = false;
                }
            }
            this.curTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        androidx.fragment.app.a_2 transaction = this.curTransaction;
        I_2 fm = this.fragmentManager;
        if (transaction == null) {
            fm.getClass();
            this.curTransaction = new androidx.fragment.app.a_2(fm);
        }
        long itemId = (long) position;
        // The tag depends on the container id and position, so the same page in the same pager
        // always maps to the same fragment; startUpdate rejects a container with no id.
        String name = "android:switcher:" + container.getId() + ":" + itemId;
        // Reuse a fragment that was already added under this tag
        q_2 fragment = fm.C(name);
        // A found fragment is reattached; otherwise the prebuilt fragment at this position is
        // added under the tag.
        if (fragment != null) {
            androidx.fragment.app.a_2 attachOp = this.curTransaction;
            attachOp.getClass();
            attachOp.b(new S_2(7, fragment));
        } else {
            fragment = (q_2) fragments.get(position);
            this.curTransaction.e(container.getId(), fragment, name, 1);
        }

        // Non-primary pages start out with menu and user-visible hints off; setPrimaryItem turns
        // them on for the visible page.
        if (fragment != this.currentPrimaryItem) {
            fragment.M(false);
            fragment.N(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return ((q_2) obj).F == view;
    }

    /**
     * No state is kept, so after recreation pages are found again only by their fragment tags.
     */
    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        q_2 fragment = (q_2) object;
        if (fragment != this.currentPrimaryItem) {
            q_2 currentFragment = this.currentPrimaryItem;
            if (currentFragment != null) {
                currentFragment.M(false);
                this.currentPrimaryItem.N(false);
            }
            fragment.M(true);
            fragment.N(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
