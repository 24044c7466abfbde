/*
 * Puts a fixed list of fragments into a ViewPager through one FragmentManager, grouping each
 * update's attach, add and detach calls into a single transaction. instantiateItem or destroyItem
 * opens curTransaction on first use, and finishUpdate commits it and clears it. Pages are tagged
 * by container id and position. Removed pages are only detached, so they are found and attached
 * again later instead of being added twice. Callers fill fragments and titles in matching order
 * before the adapter is set.
 */
package com.norsadex.clock.sleeptracker.CallerSDK;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends PagerAdapter {
    /**
     * Raw lists indexed by page position; titles must hold one entry for each fragment, or
     * getPageTitle fails for the extra pages.
     */
    public final ArrayList fragments;

    public final ArrayList titles;

    public final FragmentManager fragmentManager;

    /**
     * This is non-null only between the first item call of an update and finishUpdate.
     */
    public FragmentTransaction curTransaction = null;
    public Fragment currentPrimaryItem = null;
    /**
     * Set only while commitNowAllowingStateLoss runs, so a nested finishUpdate during the commit
     * skips committing.
     */
    public boolean inTransaction;

    public TabPagerAdapter(FragmentManager fm) {
        super();
        fragmentManager = fm;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.curTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            // These getClass calls only force a NullPointerException when the field or local is
            // null.
            fragmentManager.getClass();
            this.curTransaction = fragmentManager.beginTransaction();
        }
        FragmentTransaction fragmentTransaction = this.curTransaction;
        fragmentTransaction.getClass();
        // A fragment added to another FragmentManager cannot be detached through this adapter's
        // transaction, so it fails here.
        FragmentManager owner = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (owner != null && owner != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Detach keeps the fragment in the manager under its tag, which lets instantiateItem find
        // it again.
        fragmentTransaction.detach(fragment);

        // This drops the primary reference, so setPrimaryItem later resets visibility on the fresh
        // fragment rather than on one that is detached.
        if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        FragmentTransaction fragmentTransaction = this.curTransaction;
        if (fragmentTransaction != null) {
            if (!this.inTransaction) {
                try {
                    this.inTransaction = true;
                    // Runs the batch at once; it fails if the transaction was put on the back
                    // stack.
                    fragmentTransaction.commitNowAllowingStateLoss();
                } finally {
                    this.inTransaction = false;
                }
            }
            // The transaction is cleared even when the commit was skipped, so the next update
            // opens a new one.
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
        FragmentTransaction transaction = this.curTransaction;
        FragmentManager fm = this.fragmentManager;
        if (transaction == null) {
            fm.getClass();
            this.curTransaction = fm.beginTransaction();
        }
        long itemId = position;
        // Example: position 1 in a container whose id is 42 gets the tag "android:switcher:42:1".
        // This means the tag depends on the container id as well as the position.
        String name = "android:switcher:" + container.getId() + ":" + itemId;
        // Reuse a fragment that was already added under this tag
        Fragment fragment = fm.findFragmentByTag(name);
        if (fragment != null) {
            FragmentTransaction attachOp = this.curTransaction;
            attachOp.getClass();
            attachOp.attach(fragment);
        } else {
            // The fragment instance taken from the list is added only once, on the first visit to
            // that position.
            fragment = (Fragment) fragments.get(position);
            this.curTransaction.add(container.getId(), fragment, name);
        }

        // Pages other than the current primary one start with their menu and user-visible hint
        // off; setPrimaryItem turns them on.
        if (fragment != this.currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // ViewPager matches a page to its view through the fragment's root view.
        return ((Fragment) obj).getView() == view;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    /**
     * The adapter stores no state of its own, and restoreState ignores whatever it is given.
     */
    @Override
    public final Parcelable saveState() {
        return null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // At most one fragment at a time has its menu and user-visible hint on: the old primary is
        // switched off before the new one is switched on.
        if (fragment != this.currentPrimaryItem) {
            Fragment currentFragment = this.currentPrimaryItem;
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                this.currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentPrimaryItem = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // A container with no id (-1) is rejected, because its id is both the target of add and
        // part of every fragment tag.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
