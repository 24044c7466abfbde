/*
 * Shows a screen that plays an animated GIF guide for the overlay permission and closes when any
 * of its three buttons is tapped. onCreate inflates the layout, lets the window draw behind the
 * status bar, and wires skip, back and done through SettingPermissionClickListener with modes 0, 1
 * and 2. It then builds a Glide request for a raw GIF resource and signs it with a per-package
 * version key plus the current night-mode bits. Next it picks a scale transformation from the
 * image view's scale type and loads the result into that view. All of this runs during onCreate on
 * the main thread.
 */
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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class SettingPermissionActivity extends AppCompatActivity {

    /**
     * Static so the click listener can call it with the activity it holds; the view argument is
     * not used. Skip, back and done all end the same way, by finishing the activity.
     */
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
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the system bars, and the transparent
        // status bar color lets that content show through.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setStatusBarColor(Color.TRANSPARENT);

        // These modes must match SettingPermissionClickListener's switch: 0 goes to onSkipClick, 1
        // to onBackClick and any other value to onDoneClick.
        findViewById(R.id.iv_skip).setOnClickListener(new SettingPermissionClickListener(this,0));
        findViewById(R.id.iv_back).setOnClickListener(new SettingPermissionClickListener(this,1));
        findViewById(R.id.tv_done).setOnClickListener(new SettingPermissionClickListener(this,2));

        ImageView targetImageView = findViewById(R.id.iv_overlay);
        // Animated overlay request for the raw resource
        GlideRequestManager requestManager = com.bumptech.glide.GlideLoader.get(this).requestManagerRetriever.get(this);
        // Builds a request decoding into the GifDrawable type, with the GlideRequestManager.DECODE_TYPE_GIF options applied, before
        // the raw resource is set.
        GlideRequest gifRequest = new GlideRequest(requestManager.glide, requestManager, GifDrawable.class, requestManager.context).apply(GlideRequestManager.DECODE_TYPE_GIF);
        // The raw resource id is the model. The request's context then supplies the package name,
        // package info and configuration used for the signature.
        GlideRequest resourceRequest = gifRequest.load(R.raw.overlay_permission_guide);
        Context context = gifRequest.context;
        String packageName = context.getPackageName();
        // Cache key derived from the app version, one per package
        ConcurrentHashMap versionKeys = glide.ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
        glide.SignatureKey versionKey = (glide.SignatureKey) versionKeys.get(packageName);
        // On a miss the key is built from the installed versionCode, so a new app version gives a
        // different key. If the package info cannot be read, a random UUID string is used instead.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            glide.ObjectKey newKey = new glide.ObjectKey(version);
            // putIfAbsent keeps whichever key was stored first. It returns null only when this
            // call inserted newKey, and newKey is then used.
            versionKey = (glide.SignatureKey) versionKeys.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // Signature combines the night mode bits with the version key
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        glide.AndroidResourceSignature resourceSignature = new glide.AndroidResourceSignature(nightMode, versionKey);
        GlideRequest request = resourceRequest.apply(new glide.RequestOptions().signature(resourceSignature));
        // Throws if this is not the main looper; onCreate is called on the main thread, so the
        // check passes here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        // Throws if the layout has no iv_overlay view.
        Preconditions.checkNotNull(targetImageView);
        // Pick a transformation matching the image view's scale type
        glide.BaseRequestOptions options;
        // The scale-type transformation is applied only when bit 2048 is not already set on the
        // request and request.isTransformationAllowed is true; otherwise the request is used
        // unchanged.
        if (!glide.BaseRequestOptions.isSet(request.fields, 2048) && request.isTransformationAllowed && targetImageView.getScaleType() != null) {
            // For example, a view with scaleType fitStart gets a clone of the request with
            // FIT_CENTER downsampling and a FitCenter transform. MATRIX, CENTER and any other type
            // leave the request as it is.
            switch (targetImageView.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    // For CENTER_INSIDE, FIT_* and FIT_XY the options are cloned and
                    // isScaleOnlyOrNoTransform is set true, which the CENTER_CROP branch does not
                    // do.
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_XY:
                    options = request.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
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
        glide.ImageViewTarget target;
        // Bitmap transcodes get ImageViewTarget variant 0, and Drawable subtypes such as
        // GifDrawable get variant 1. Any other transcode class is rejected with an
        // IllegalArgumentException.
        if (bitmapClass.equals(transcodeClass)) {
            target = new glide.ImageViewTarget(targetImageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new glide.ImageViewTarget(targetImageView, 1);
        }
        // Loads into the chosen target using the options picked above, which may be the unmodified
        // request.
        request.into(target, options);
    }

}
