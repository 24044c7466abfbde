// Stand-in for the in-app review manager (ReviewManager). There is no app store here to show a
// review dialog, so requestReviewFlow() completes with a review info that shows none.
package review;

import taskapi.CompletableTask;
import app.dispatch.DialogLauncher;

public final class ReviewManager extends DialogLauncher {
    public ReviewManager(review.ReviewServiceClient service) {
    }

    public CompletableTask requestReviewFlow() {
        CompletableTask task = new CompletableTask();
        task.setResult(new review.ReviewInfoImpl(null, true));
        return task;
    }
}
