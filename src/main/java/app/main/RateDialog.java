/*
 * Shows a five-star rating dialog and routes the user by score. Tapping a star sets rating,
 * records it through AppHelper.setStarCount and redraws the stars and button text via
 * refreshStars. Submit with four or five stars starts the in-app review flow through
 * requestReview, one to three stars opens an email to the feedback address, and zero stars does
 * nothing. Both routes store the "rate" preference as true, while constructing the dialog already
 * stores "FIRSTRATE" as true.
 */
package app.main;

import taskapi.CompletableTask;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.firebase.AppHelper;
import com.norsadex.clock.sleeptracker.R;

public final class RateDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    public final ImageView[] stars;
    public int rating;
    public final TextView submitButton;
    public final TextView laterButton;
    public final ImageView emojiView;

    /**
     * Builds a review manager and requests the review flow. Completion and failure go to separate
     * listeners that both receive the original context, with failures delivered on the main
     * thread.
     */
    public static void requestReview(Context context) {
        try {
            Context appContext = context.getApplicationContext();
            // The review manager prefers the application context when there is one
            Context reviewContext = context;
            if (appContext != null) {
                reviewContext = appContext;
            }

            review.ReviewManager reviewManager = new review.ReviewManager(new review.ReviewServiceClient(reviewContext));
            CompletableTask task = reviewManager.requestReviewFlow();
            task.addOnCompleteListener(new MultiHandler(reviewManager, 1, context));
            task.addOnFailureListener(taskapi.TaskExecutors.MAIN_THREAD, new ContextHandler(1, context));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    public RateDialog(final Activity activity) {
        super(activity, R.style.RateDialogTheme);
        this.stars = new ImageView[5];
        this.activity = activity;
        this.setContentView(R.layout.dialog_rate);
        // The flag is written as soon as the dialog is constructed, before it is shown or any star
        // is picked, so it is set even if the user dismisses without rating.
        SharedPreferences.Editor editor = activity.getSharedPreferences("FIRSTRATE", 0).edit();
        editor.putBoolean("FIRSTRATE", true);
        editor.apply();
        this.submitButton = (TextView) this.findViewById(R.id.rate_submit);
        this.laterButton = (TextView) this.findViewById(R.id.rate_later);
        this.emojiView = (ImageView) this.findViewById(R.id.rate_emoji);
        this.submitButton.setOnClickListener(this);
        ImageView star1 = (ImageView) this.findViewById(R.id.rate_star1);
        ImageView star2 = (ImageView) this.findViewById(R.id.rate_star2);
        ImageView star3 = (ImageView) this.findViewById(R.id.rate_star3);
        ImageView star4 = (ImageView) this.findViewById(R.id.rate_star4);
        ImageView star5 = (ImageView) this.findViewById(R.id.rate_star5);
        this.laterButton.setOnClickListener(new ClickActionHandler(1, this));
        // Colour 0 is fully transparent, so the default dialog window background is replaced by
        // nothing and only the layout's own drawing shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        // Array order must match star position: refreshStars fills stars[0] to stars[rating - 1],
        // so a swapped entry would light the wrong star.
        this.stars[0] = star1;
        this.stars[1] = star2;
        this.stars[2] = star3;
        this.stars[3] = star4;
        this.stars[4] = star5;
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        this.rating = 0;
    }

    /**
     * Example: rating 3 gives full images at indexes 0 to 2 and empty ones at 3 and 4, and the
     * button shows the feedback string. Rating 4 or 5 switches it to the store string, and with
     * rating 0 every star is empty.
     */
    public final void refreshStars() {
        for (int i = 0; i < this.stars.length; ++i) {
            if (i < this.rating) {
                this.stars[i].setImageResource(R.drawable.rate_star_full);
            } else {
                this.stars[i].setImageResource(R.drawable.rate_star_empty);
            }
        }

        if (this.rating >= 4) {
            this.submitButton.setText(R.string.rate_on_store);
        } else {
            this.submitButton.setText(R.string.rate_feedback);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rate_star1:
                this.rating = 1;
                AppHelper.setStarCount(this.activity, "1");
                this.emojiView.setImageResource(R.drawable.rate_emoji_1);
                this.refreshStars();
                break;
            case R.id.rate_star2:
                this.rating = 2;
                AppHelper.setStarCount(this.activity, "2");
                this.emojiView.setImageResource(R.drawable.rate_emoji_2);
                this.refreshStars();
                break;
            case R.id.rate_star3:
                this.rating = 3;
                AppHelper.setStarCount(this.activity, "3");
                this.emojiView.setImageResource(R.drawable.rate_emoji_3);
                this.refreshStars();
                break;
            case R.id.rate_star4:
                this.rating = 4;
                AppHelper.setStarCount(this.activity, "4");
                this.emojiView.setImageResource(R.drawable.rate_emoji_4);
                this.refreshStars();
                break;
            case R.id.rate_star5:
                this.rating = 5;
                AppHelper.setStarCount(this.activity, "5");
                this.emojiView.setImageResource(R.drawable.rate_emoji_5);
                this.refreshStars();
            // Star 5 falls through into default, which only breaks, so the result matches the
            // other star cases.
            default:
                break;
            case R.id.rate_submit:
                // Ratings 4 and 5 request an in-app review, then leave the if and reach the
                // dismiss below.
                if (this.rating > 3) {
                    Log.d("RateDialog", "i3 if: ");
                    // Set before the app hands control outside itself, in both submit routes.
                    AppHelper.sentOutsideApp = 1;
                    SharedPreferences.Editor editor = this.activity.getSharedPreferences("rate", 0).edit();
                    editor.putBoolean("rate", true);
                    editor.apply();
                    requestReview(this.activity);
                } else if (this.rating > 0 && this.rating < 4) {
                    Log.d("RateDialog", "i3 else if: ");
                    AppHelper.sentOutsideApp = 1;
                    // SENDTO with a mailto URI is aimed at the Gmail package only. If that package
                    // is not installed, the exception is logged, the preference is still written
                    // and the dialog is dismissed.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));
                    intent.setPackage("com.google.android.gm");

                    try {
                        this.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("dds", "onClick: ", e);
                    }

                    SharedPreferences.Editor editor = this.activity.getSharedPreferences("rate", 0).edit();
                    editor.putBoolean("rate", true);
                    editor.apply();
                    this.dismiss();
                } else {
                    // No star chosen yet: keep the dialog open
                    break;
                }

                this.dismiss();
        }
    }
}
