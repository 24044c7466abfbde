package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Child-view lookup for the hand-written bindings, under the names they call it by. */
public class ViewFinder {
    /**
     * Protected so that only subclasses can construct it; every lookup is static.
     */
    protected ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The view with this id in the layout; a layout without it is a fault. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T require(View root, int id) {
        // Unlike findChildViewById, this searches from root itself as well as everything under it.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName itself throws for an id that names no resource.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
