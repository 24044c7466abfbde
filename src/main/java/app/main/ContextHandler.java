package app.main;

import android.content.Context;

import com.bumptech.glide.AppUtils;

/**
 * Failure listener of a task started for a screen (kind 1: the in-app review request from the
 * rate dialog): the error is shown as a toast.
 */
public final class ContextHandler implements taskapi.OnFailureListener {
    public final int kind;
    public final Context context;

    public ContextHandler(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        // kind is not consulted; every instance shows the exception as an error toast.
        AppUtils.showErrorToast(context, e);
    }
}
