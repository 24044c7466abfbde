// Stand-in for the in-app review manager (ReviewManager). There is no app store here to show a
// review dialog, so l() (request the review flow) completes with a review info that shows none.
package y1;

import taskapi.CompletableTask;
import app.dispatch.DialogLauncher;

public final class e_2 extends DialogLauncher {
    public e_2(x4.e_2 service) {
    }

    public CompletableTask l() {
        CompletableTask task = new CompletableTask();
        task.setResult(new x4.b_2(null, true));
        return task;
    }
}
