package com.norsadex.clock.sleeptracker.Guide1;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsadex.clock.sleeptracker.R;
import com.bumptech.glide.GlideRequest;
import com.bumptech.glide.GlideRequestManager;

import i2.g;
import i2.h_2;
import i2.m_2;
import i2.t_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Full-screen guide page that plays an animated overlay image; every button on it just closes the
 * activity.
 */
public class SettingPermissionActivity extends AppCompatActivity {

    public static void onBackClick(SettingPermissionActivity activity, View view) {
        activity.finish();
    }

    public static void onSkipClick(SettingPermissionActivity activity, View view) {
        activity.finish();
    }

    public static void onDoneClick(SettingPermissionActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_permission);

        Window window = this.getWindow();
        // Lets the layout draw under the status bar, so the transparent status bar below shows the
        // content behind it.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setStatusBarColor(Color.TRANSPARENT);

        findViewById(R.id.iv_skip).setOnClickListener(new SettingPermissionClickListener(this,0));
        findViewById(R.id.iv_back).setOnClickListener(new SettingPermissionClickListener(this,1));
        findViewById(R.id.tv_done).setOnClickListener(new SettingPermissionClickListener(this,2));

        ImageView targetImageView = findViewById(R.id.iv_overlay);
        // Animated overlay request for the raw resource
        GlideRequestManager requestManager = com.bumptech.glide.GlideLoader.get(this).requestManagerRetriever.get(this);
        // Builds a request decoding into the m2.b_2 type, with the GlideRequestManager.DECODE_TYPE_GIF options applied, before
        // the raw resource is set.
        GlideRequest gifRequest = new GlideRequest(requestManager.glide, requestManager, m2.b_2.class, requestManager.context).apply(GlideRequestManager.DECODE_TYPE_GIF);
        GlideRequest resourceRequest = gifRequest.load(R.raw.overlay_permission_guide);
        Context context = gifRequest.context;
        String packageName = context.getPackageName();
        // Cache key derived from the app version, one per package
        ConcurrentHashMap versionKeys = t2.b_2.a;
        Z1.d_2 versionKey = (Z1.d_2) versionKeys.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If the package info cannot be read, a random UUID stands in, so the key differs on
            // each run and cached entries from earlier runs are never matched.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            t2.d_2 newKey = new t2.d_2(version);
            // putIfAbsent keeps whichever key was stored first when two threads race; the loser
            // adopts the stored key rather than its own.
            versionKey = (Z1.d_2) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Signature combines the night mode bits with the version key
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        t2.a_2 resourceSignature = new t2.a_2(nightMode, versionKey);
        GlideRequest request = resourceRequest.apply((q2.e_2) new q2.e_2().k(resourceSignature));
        // Views may only be touched on the main thread; this check runs before any target view is
        // bound.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        u2.f.b(targetImageView);
        // Pick a transformation matching the image view's scale type
        q2.a_2 options;
        // The scale-type transformation is applied only when bit 2048 is not already set on the
        // request and request.n is true; otherwise the request is used unchanged.
        if (!q2.a_2.e(request.a, 2048) && request.n && targetImageView.getScaleType() != null) {
            switch (targetImageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().f(m_2.d, new g());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().f(m_2.c, new h_2());
                    // For CENTER_INSIDE, FIT_* and FIT_XY the options are cloned and y is set
                    // true, which the CENTER_CROP branch does not do.
                    options.y = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().f(m_2.b, new t_2());
                    options.y = true;
                    break;
                case FIT_XY:
                    options = request.clone().f(m_2.c, new h_2());
                    options.y = true;
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = request.transcodeClass;
        r2.a_2 target;
        // The target kind depends on the transcode class: 0 for Bitmap, 1 for any Drawable
        // subtype; anything else is rejected.
        if (bitmapClass.equals(transcodeClass)) {
            target = new r2.a_2(targetImageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new r2.a_2(targetImageView, 1);
        }
        request.into(target, options);
    }

}
