/*
 * Shows the privacy policy page in a WebView, loading the address stored in SharedPreferences and
 * showing a progress dialog while it loads. PrivacyPolicyWebClient gets the activity and an error
 * dialog to report load results. The saved theme decides the night mode, and the back key finishes
 * the activity.
 */
package com.norsadex.clock.sleeptracker.Ads;

import app.main.PrivacyPolicyWebClient;
import app.main.ClickActionHandler;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AlertDialog;

import com.norsadex.clock.sleeptracker.R;

import app.main.AppSettingsHelper;

public class ActivityPrivacyPolicy extends AppCompatActivity {
    private WebView webview;
    private ImageView icback;
    private final static String TAG = "Main";

    private ProgressDialog progressBar;

    /**
     * Static accessor letting code that holds the activity reach its progress dialog; null until
     * onCreate has shown it.
     */
    public static ProgressDialog getProgressBar(ActivityPrivacyPolicy policy) {
        return policy.progressBar;
    }

    public void onBackPressed() {
      finish();
    }

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_privacy_policy);

        // Night mode follows the saved theme, and any value other than Dark, in any letter case,
        // gives day mode.
        String app_theme = AppSettingsHelper.getSavedTheme(ActivityPrivacyPolicy.this);
        if (app_theme.equalsIgnoreCase("Dark")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);

        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        icback = findViewById(R.id.ic_back);
        webview = findViewById(R.id.webView_gdpr);

        WebSettings webSettings = webview.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        final AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before loadUrl so it is already visible when the client receives
        // page callbacks.
        progressBar = ProgressDialog.show(ActivityPrivacyPolicy.this, "Please Wait...", "Loading...");

        PrivacyPolicyWebClient client = new PrivacyPolicyWebClient(this,errorDialog);
        webview.setWebViewClient(client);

        // Exceptions thrown while starting the load are swallowed; the empty-address case is
        // handled just below.
        try {
            webview.loadUrl(getPrivacyPolicy());
        } catch (Exception ignored) {
        }
        // With no policy URL stored nothing loads: close the progress dialog and show the error.
        if (getPrivacyPolicy().isEmpty()) {
            client.onPageFinished(webview, "");
            client.onReceivedError(webview, WebViewClient.ERROR_BAD_URL, "No privacy policy address is set.", "");
        }

        icback.setOnClickListener(new ClickActionHandler(0, this));
    }

    /**
     * Reads the address from the Privacy_Policy preferences file under the same key on every call,
     * and returns the empty string when the key is missing or reading fails.
     */
    public String getPrivacyPolicy() {
        String privacy_policy = "";
        String PREFS_NAME = "Privacy_Policy";
        String KEY = "Privacy_Policy";
        final SharedPreferences prefs;
        try {
            prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            privacy_policy = prefs.getString(KEY, privacy_policy);
        } catch (Exception ignored) {
        }
        return privacy_policy;
    }


}
