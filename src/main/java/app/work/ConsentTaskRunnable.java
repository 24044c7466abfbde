/*
 * Runs one of seven tasks chosen by kind, each casting the five Object slots to its own types.
 * Kind 0 refreshes consent information, stores the outcome, and reports success on the consent
 * executor or failure through a Handler. Kinds 1 and 2 report a precache cancellation and
 * initialize a mediation adapter. Kind 3 releases an AudioTrack, and kinds 4 and 5 fetch
 * conditional properties from a measurement service. Any other kind starts foreground work and
 * completes a ResultFuture.
 */
package app.work;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.dispatch.ConsentRequestBuilder;
import com.google.android.gms.internal.ads.AudioEventListener;
import com.google.android.gms.internal.ads.AdapterInitializer;
import com.google.android.gms.internal.ads.MediationAdapterWrapper;
import com.google.android.gms.internal.ads.FutureListenerRunnable;
import com.google.android.gms.internal.ads.ListenerRunnable;
import com.google.android.gms.internal.ads.AudioTrackReleasePool;
import com.google.android.gms.internal.ads.AdapterInitializationCallback;
import com.google.android.gms.internal.ads.MediationRegistry;
import com.google.android.gms.internal.ads.AudioReleaseEvent;
import com.google.android.gms.internal.ads.CacheEventDispatcher;
import com.google.android.gms.internal.ads.zzfhv;
import com.google.android.gms.internal.ads.zzfzb;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.play_billing.s0_2;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.AnalyticsLog;
import com.google.android.gms.measurement.internal.ServiceClient;
import com.google.android.gms.measurement.internal.AnalyticsRuntime;
import com.google.android.gms.measurement.internal.AnalyticsUtils;
import com.google.android.gms.measurement.internal.AppMetadata;
import foreground.ForegroundIntents;
import foreground.ForegroundProcessor;
import futures.Cancellation;
import futures.ResultFuture;
import helpers.ConsentSettingsComponent;
import info.ForegroundInfo;
import logging.AdLog;
import model.WorkRecord;
import onfailure.FailureListener;
import onsuccess.SuccessListener;
import processing.Processor;
import request.RequestToken;
import app.logging.LogHelper;
import updates.ForegroundUpdater;
import validation.NullChecks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks; kind selects the task and how the five slots are read.
public final class ConsentTaskRunnable implements Runnable {
    /**
     * Values 0 through 5 have their own case; every other value, negative ones included, runs the
     * foreground-work branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Slots are stored with no type check, so a slot that does not match what the chosen kind
     * casts it to fails only inside run(), with ClassCastException.
     */
    public ConsentTaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // Same slots as above, but the first argument goes into the last slot.
    public ConsentTaskRunnable(Object fifth, Object first, Object second, Object third, Object fourth, int kind, boolean shifted) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.second;
                RequestToken requestToken = (RequestToken) this.third;
                SuccessListener successListener = (SuccessListener) this.fourth;
                FailureListener failureListener = (FailureListener) this.fifth;
                // Slot one holds everything this branch uses: handler, prefs, application, request
                // builder, settings, store and executor.
                ConsentInformationComponent appPreferences = (ConsentInformationComponent) this.first;
                Handler handler = (Handler) appPreferences.handler;
                SharedPrefs sharedPrefs = (SharedPrefs) appPreferences.sharedPrefs;
                try {
                    // A null requestToken throws NullPointerException here, and the
                    // RuntimeException handler below turns it into a failure posted to
                    // failureListener.
                    requestToken.getClass();
                    Log.i("UserMessagingPlatform", "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\""
                            + DebugDeviceId.hashedId((Application) appPreferences.application)
                            + "\") to set this as a debug device.");
                    ConsentInfo consentInfo = appPreferences.buildConsentInfo(((ConsentRequestBuilder) appPreferences.requestBuilder).prepareRequest(activity, requestToken));
                    ConsentSettingsComponent settingsComponent = (ConsentSettingsComponent) appPreferences.settingsComponent;
                    // The builder's codes are fixed at 0 and 1 before build(); the values stored
                    // come from the built result, not from these fields.
                    ConsentResultBuilder consentResultBuilder = new ConsentResultBuilder(0);
                    consentResultBuilder.statusCode = 0;
                    consentResultBuilder.requirementCode = 1;
                    consentResultBuilder.settingsComponent = settingsComponent;
                    consentResultBuilder.consentInfo = consentInfo;
                    ConsentResult consentResult = consentResultBuilder.build();
                    int consentStatus = consentResult.consentStatus;
                    sharedPrefs.preferences.edit().putInt("consent_status", consentStatus).apply();
                    int requirementStatus = consentResult.requirementStatus;
                    String requirement = "UNKNOWN";
                    SharedPreferences.Editor editor = sharedPrefs.preferences.edit();
                    // Status 2 stores NOT_REQUIRED, 3 stores REQUIRED, and 1 keeps UNKNOWN.
                    if (requirementStatus == 2) {
                        requirement = "NOT_REQUIRED";
                    } else if (requirementStatus == 3) {
                        requirement = "REQUIRED";
                    } else if (requirementStatus != 1) {
                        throw null;
                    }
                    // After this write, the result's privacy options go into the consent store,
                    // and only then is success handed to the consent executor.
                    editor.putString("privacy_options_requirement_status", requirement).apply();
                    ((ConsentStore) appPreferences.consentStore).privacyOptions.set((PrivacyOptionsInfo) consentResult.privacyOptions);
                    ((ConsentExecutor) appPreferences.consentExecutor).executor.execute(new DispatchTask(appPreferences, successListener, consentResult, 1));
                    return;
                } catch (zzg e) {
                    // A zzg thrown by the request steps is passed unchanged to failureListener,
                    // posted on the component's handler rather than called on this thread.
                    handler.post(new FutureListenerRunnable(failureListener, 6, e));
                    return;
                } catch (RuntimeException runtimeException) {
                    // Any other runtime failure inside the try, such as a null token, is wrapped
                    // in a zzg with code 1 whose message carries the full stack trace, then posted
                    // the same way.
                    zzg consentError = new zzg(1, "Caught exception when trying to request consent info update: ".concat(String.valueOf(Log.getStackTraceString(runtimeException))));
                    handler.post(new s0_2(failureListener, 4, consentError));
                    return;
                }
            case 1:
                // The map always gets src, type and reason; cachedSrc and message are added only
                // when TextUtils.isEmpty says they are neither null nor "".
                HashMap map = new HashMap();
                map.put("event", "precacheCanceled");
                map.put("src", (String) this.first);
                String cachedSource = (String) this.second;
                if (!TextUtils.isEmpty(cachedSource)) {
                    map.put("cachedSrc", cachedSource);
                }
                String reason = (String) this.third;
                String type = "internal";
                // A switch on a null String throws NullPointerException. Example:
                // "downloadTimeout" gives network, "sizeExceeded" policy, "noCacheDir" io, and
                // "noop" or any unlisted reason keeps internal.
                switch (reason) {
                    case "badUrl":
                    case "downloadTimeout":
                        type = "network";
                        break;
                    case "externalAbort":
                    case "sizeExceeded":
                        type = "policy";
                        break;
                    case "expireFailed":
                    case "noCacheDir":
                        type = "io";
                        break;
                    case "contentLengthMissing":
                    case "error":
                    case "inProgress":
                    case "interrupted":
                    case "noop":
                    case "playerFailed":
                    default:
                }
                map.put("type", type);
                map.put("reason", reason);
                String message = (String) this.fourth;
                if (!TextUtils.isEmpty(message)) {
                    map.put("message", message);
                }
                CacheEventDispatcher.i((CacheEventDispatcher) this.fifth, map);
                return;
            case 2:
                String adapterClassName = (String) this.second;
                MediationAdapterWrapper adapter = (MediationAdapterWrapper) this.third;
                AdapterInitializer initializer = (AdapterInitializer) this.fourth;
                List adapterConfigs = (List) this.fifth;
                MediationRegistry registry = (MediationRegistry) this.first;
                registry.getClass();
                try {
                    // Objects.equals tolerates a null class name, which then takes the general
                    // path; an exact match on the AdMob adapter name calls only d() and skips the
                    // initializer.
                    if (Objects.equals(adapterClassName, "com.google.ads.mediation.admob.AdMobAdapter")) {
                        adapter.d();
                        return;
                    }
                    // The context from g is used when non-null, otherwise f; the list is cast to
                    // ArrayList, so any other List type fails with ClassCastException that neither
                    // catch handles.
                    Context context = (Context) registry.g.get();
                    if (context == null) {
                        context = registry.f;
                    }
                    initializer.b(context, (AdapterInitializationCallback) adapter, (ArrayList) adapterConfigs);
                    return;
                } catch (zzfhv notImplemented) {
                    try {
                        adapter.F("Failed to initialize adapter. " + adapterClassName + " does not implement the initialize() method.");
                        return;
                    } catch (RemoteException reportError) {
                        AdLog.error("", reportError);
                        return;
                    }
                } catch (RemoteException initError) {
                    // run() cannot throw checked exceptions, so the RemoteException leaves run()
                    // wrapped in zzfzb.
                    throw new zzfzb(initError);
                }
            case 3:
                AudioTrack audioTrack = (AudioTrack) this.first;
                AudioEventListener eventListener = (AudioEventListener) this.second;
                Handler callbackHandler = (Handler) this.third;
                AudioReleaseEvent releaseEvent = (AudioReleaseEvent) this.fourth;
                RequestToken releaseToken = (RequestToken) this.fifth;
                // The finally block runs whether or not flush() or release() throws, so the
                // listener, the token and the counter are handled on every path.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // The event is posted only when a listener exists and the handler's looper
                    // thread is still alive; callbackHandler is dereferenced only once the
                    // listener is non-null.
                    if (eventListener != null && callbackHandler.getLooper().getThread().isAlive()) {
                        callbackHandler.post(new ListenerRunnable(eventListener, 24, releaseEvent));
                    }
                    releaseToken.signal();
                    // Under the lock on a0, c0 is decremented once per run; when it reaches 0, b0
                    // is shut down and set to null.
                    synchronized (AudioTrackReleasePool.a0) {
                        AudioTrackReleasePool.c0--;
                        if (AudioTrackReleasePool.c0 == 0) {
                            AudioTrackReleasePool.b0.shutdown();
                            AudioTrackReleasePool.b0 = null;
                        }
                    }
                }
            case 4:
                // The synchronized block holds the monitor that notify() in finally requires, so a
                // thread waiting on this reference is woken after a value is set.
                AtomicReference atomicReference = (AtomicReference) this.first;
                synchronized (atomicReference) {
                    try {
                        try {
                            ServiceClient legacyClient = (ServiceClient) this.fifth;
                            MeasurementService service = legacyClient.e;
                            // With no service in e, the reference is set to an empty list after
                            // logging, so a waiter receives an empty list.
                            if (service == null) {
                                AnalyticsLog log = ((AnalyticsRuntime) legacyClient.b).i;
                                AnalyticsRuntime.i(log);
                                log.g.h("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.second, (String) this.third);
                                ((AtomicReference) this.first).set(Collections.emptyList());
                            } else {
                                if (TextUtils.isEmpty(null)) {
                                    // If this check throws, set() is skipped, but notify() in
                                    // finally still runs and the exception leaves run().
                                    NullChecks.checkNotNull((AppMetadata) this.fourth);
                                    ((AtomicReference) this.first).set(service.M3((String) this.second, (String) this.third, (AppMetadata) this.fourth));
                                } else {
                                    ((AtomicReference) this.first).set(service.c2(null, (String) this.second, (String) this.third));
                                }
                                ((ServiceClient) this.fifth).G();
                            }
                        } catch (RemoteException remoteException) {
                            // A RemoteException also leaves an empty list, so each handled path
                            // sets a value before notify().
                            AnalyticsLog log = ((AnalyticsRuntime) ((ServiceClient) this.fifth).b).i;
                            AnalyticsRuntime.i(log);
                            log.g.h("(legacy) Failed to get conditional properties; remote exception", null, (String) this.second, remoteException);
                            ((AtomicReference) this.first).set(Collections.emptyList());
                        }
                        return;
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
            case 5:
                AppMetadata metadata = (AppMetadata) this.third;
                String propertyName = (String) this.second;
                String origin = (String) this.first;
                com.google.android.gms.internal.measurement.MeasurementResultReceiver callback = (com.google.android.gms.internal.measurement.MeasurementResultReceiver) this.fourth;
                ServiceClient client = (ServiceClient) this.fifth;
                // Replaced only after a successful call, so the callback gets an empty list when
                // the service is missing, throws, or metadata fails the null check.
                ArrayList properties = new ArrayList();
                try {
                    try {
                        MeasurementService remoteService = client.e;
                        if (remoteService == null) {
                            AnalyticsLog log = ((AnalyticsRuntime) client.b).i;
                            AnalyticsRuntime.i(log);
                            log.g.g("Failed to get conditional properties; not connected to service", origin, propertyName);
                        } else {
                            NullChecks.checkNotNull(metadata);
                            properties = AnalyticsUtils.F(remoteService.M3(origin, propertyName, metadata));
                            ((ServiceClient) this.fifth).G();
                        }
                    } catch (RemoteException remoteError) {
                        AnalyticsLog log = ((AnalyticsRuntime) ((ServiceClient) this.fifth).b).i;
                        AnalyticsRuntime.i(log);
                        log.g.h("Failed to get conditional properties; remote exception", origin, propertyName, remoteError);
                    }
                    return;
                } finally {
                    // Delivery sits in finally, so the callback receives properties on the early
                    // return and on uncaught exceptions too.
                    AnalyticsUtils utils = ((AnalyticsRuntime) ((ServiceClient) this.fifth).b).l;
                    AnalyticsRuntime.g(utils);
                    utils.P(callback, properties);
                }
            default:
                // Every Throwable in this branch, the record check included, goes to setException,
                // so the future is completed either way and nothing escapes run().
                try {
                    ResultFuture resultFuture = (ResultFuture) this.first;
                    // When the future already holds a Cancellation, the foreground start is
                    // skipped, but set(null) is still called.
                    if (!(resultFuture.value instanceof Cancellation)) {
                        String workId = ((UUID) this.second).toString();
                        ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.fifth;
                        WorkRecord workRecord = foregroundUpdater.recordDao.getRecord(workId);
                        // A missing or finished record throws here, and the catch below turns it
                        // into the future's exception.
                        if (workRecord == null || LogHelper.isFinished(workRecord.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // The processor starts foreground for the work id first. Then a start
                        // intent built from the record's generational id and the ForegroundInfo is
                        // sent through the context in slot four.
                        ForegroundProcessor foregroundProcessor = foregroundUpdater.processor;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                        ((Processor) foregroundProcessor).startForeground(workId, foregroundInfo);
                        Intent intent = ForegroundIntents.createStartIntent((Context) this.fourth, com.bumptech.glide.AppUtils.generationalId(workRecord), (ForegroundInfo) this.third);
                        ((Context) this.fourth).startService(intent);
                    }
                    ((ResultFuture) this.first).set(null);
                    return;
                } catch (Throwable throwable) {
                    ((ResultFuture) this.first).setException(throwable);
                    return;
                }
        }
    }
}
