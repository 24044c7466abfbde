/*
 * WebView client for the privacy-policy screen. It keeps link navigation inside the same WebView
 * and dismisses the activity's progress dialog when a page finishes. When a load fails, it shows
 * the supplied dialog with the error description.
 */
package app.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.norsadex.clock.sleeptracker.Ads.ActivityPrivacyPolicy;

public final class PrivacyPolicyWebClient extends WebViewClient {
    public final AlertDialog dialog;
    public final ActivityPrivacyPolicy policy;

    public PrivacyPolicyWebClient(ActivityPrivacyPolicy policy, AlertDialog dialog) {
        this.policy = policy;
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if ( ActivityPrivacyPolicy.getProgressBar(policy).isShowing())
             ActivityPrivacyPolicy.getProgressBar(policy).dismiss();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps the page in this WebView instead of
        // handing the link to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            dialog.setTitle("Error");
            // Sets both the stored message and, once the dialog is built, its message view.
            dialog.setMessage(description);

            dialog.show();
        } catch (Exception e) {
            // Any exception while setting up or showing the dialog is rethrown inside a
            // RuntimeException rather than swallowed.
            throw new RuntimeException(e);
        }
    }
}
