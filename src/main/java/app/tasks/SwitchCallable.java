/*
 * Runs one of many unrelated background jobs as a Callable, choosing the job by the integer kind
 * fixed at construction. Each case casts owner and arg to the types its job needs, so a caller
 * must pair a kind with matching objects or the cast fails with ClassCastException. The jobs cover
 * clearing or sending cached crash reports, a billing service request, user agent lookup, WebView
 * settings, loading and caching ad signals, analytics instance ids and animation loading. Several
 * cases block on futures with get(), so call() can stall the thread that runs it.
 */
package app.tasks;

import app.animation.CompositionLoader;
import app.async.PendingResult;
import app.async.ResultSource;
import app.checks.Checks;
import app.concurrent.FutureResult;
import app.config.SignalLoaderHolder;
import app.config.FlagRegistry;
import app.core.AdServices;
import app.async.SendReportsContinuation;
import app.persistence.ReportFileStore;
import app.persistence.ReportPersistence;
import app.signals.ClickSignalProvider;
import app.main.AppSettingsHelper;
import app.util.ComponentHolder;
import app.work.AlarmItemBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import app.animation.LottieAnimationView;
import com.android.billingclient.api.E_2;
import com.android.billingclient.api.Q_2;
import com.google.android.gms.ads.internal.util.AdsLog;
import com.google.android.gms.ads.internal.util.AdUtilComponent;
import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.internal.ads.InitSourceMarker;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.SettableFuture;
import com.google.android.gms.internal.ads.SignalLoader;
import com.google.android.gms.internal.ads.FutureTimeouts;
import com.google.android.gms.internal.ads.SignalSourceHolder;
import com.google.android.gms.internal.ads.CacheTimeFlag;
import com.google.android.gms.internal.ads.InitTask;
import com.google.android.gms.internal.ads.SignalsResult;
import com.google.android.gms.internal.ads.InitTarget;
import com.google.android.gms.internal.ads.LoaderRunnable;
import com.google.android.gms.internal.ads.InitSource;
import com.google.android.gms.internal.ads.MediationRegistry;
import com.google.android.gms.internal.ads.JsonSignal;
import com.google.android.gms.internal.ads.AppMeasurementBridge;
import com.google.android.gms.internal.ads.WebViewHolder;
import com.google.android.gms.internal.ads.SignalCache;
import com.google.android.gms.internal.ads.SignalRequest;
import com.google.android.gms.internal.ads.DeviceSignalBuilder;
import com.google.android.gms.internal.ads.DeviceSignals;
import com.google.android.gms.internal.ads.SignalsPair;
import com.google.android.gms.internal.ads.CachedSignals;
import com.google.android.gms.internal.ads.CombinedSignals;
import com.google.android.gms.internal.ads.SignalsConfig;
import com.google.android.gms.internal.ads.zzhcd;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.measurement.internal.AnalyticsEngine;
import com.google.android.gms.measurement.internal.MeasurementServiceImpl;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConsentStorage;
import com.google.android.gms.measurement.internal.ConsentState;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields never change after construction, and call() keeps no result in them, so each
 * invocation repeats its job from scratch.
 */
public final class SwitchCallable implements Callable {
    /**
     * Chooses the case in call(); 19 and any other value without its own case reach the default
     * stream branch.
     */
    public final int kind;
    /**
     * Second input of the job; its type and role depend on kind.
     */
    public final Object arg;
    /**
     * First input of the job, usually the object the work is done on; its type depends on kind.
     */
    public final Object owner;

    public SwitchCallable(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Stores its first parameter in arg and its second in owner, the reverse of the three-argument
     * constructor; the boolean only tells the overloads apart.
     */
    public SwitchCallable(Object owner, Object arg, int kind, boolean ignored) {
        this.kind = kind;
        this.arg = owner;
        this.owner = arg;
    }

    /**
     * Fixes kind 19, which reaches the default branch with owner null, so the stream is loaded
     * with a null cache key.
     */
    public SwitchCallable(ByteArrayInputStream byteArrayInputStream) {
        this.kind = 19;
        this.arg = byteArrayInputStream;
        this.owner = null;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        WeakHashMap weakHashMap;
        // Case 4 sets this to 1 when preferences come from the app's own context, and only then is
        // a freshly read user agent saved.
        int readFromCache = 0;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) this.arg;
                boolean booleanValue = bool.booleanValue();
                Cj cj = (Cj) this.owner;
                // False means crash data must not be sent, so every cached report is deleted and
                // the pending reports action is finished.
                if (!booleanValue) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
                    }
                    CrashController controller = (CrashController) cj.c;
                    ReportFileFilter reportFilter = CrashController.reportFilter;
                    // In the storage root only files accepted by reportFilter are removed, while
                    // the three report directories below are emptied completely.
                    for (File file : (List<File>) ReportFileStore.asList(((File) controller.storage.rootDir).listFiles(reportFilter))) {
                        file.delete();
                    }
                    CrashController controller2 = (CrashController) cj.c;
                    ReportFileStore fileStore = ((ReportPersistence) controller2.reporter.persistence).fileStore;
                    ReportPersistence.deleteAll(ReportFileStore.asList(((File) fileStore.reportsDir).listFiles()));
                    ReportPersistence.deleteAll(ReportFileStore.asList(((File) fileStore.priorityReportsDir).listFiles()));
                    ReportPersistence.deleteAll(ReportFileStore.asList(((File) fileStore.nativeReportsDir).listFiles()));
                    // Settles reportsAction with null so it does not stay pending after the
                    // deletion.
                    controller2.reportsAction.setResult(null);
                    return AppSettingsHelper.completedWith(null);
                }
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
                }
                // bool is already true on this path, so the token check below passes and the
                // enabled signal is set.
                boolean tokenValue = bool.booleanValue();
                DataCollectionState dataCollection = ((CrashController) cj.c).dataCollection;
                if (!tokenValue) {
                    dataCollection.getClass();
                    throw new IllegalStateException("An invalid data collection token was used.");
                }
                ((ResultSource) dataCollection.enabledSignal).setResult(null);
                // This one executor runs the continuation and is also passed to chain.
                Executor executor = (Executor) ((CrashController) cj.c).worker.executor;
                SendReportsContinuation continuation = new SendReportsContinuation(this, executor, 6, false);
                // Sending happens later as a continuation of cj.b, and the chained result is
                // returned without waiting for it.
                return ((PendingResult) cj.b).chain(executor, continuation);
            case 1:
                CrashController.handleSession((CrashController) this.owner, (String) this.arg);
                return null;
            case 2:
                return TaskSource.process((TaskSource) this.owner, (AlarmItemBinding) this.arg);
            case 3:
                com.android.billingclient.api.c_2 billingClient = (com.android.billingclient.api.c_2) this.arg;
                com.revenuecat.purchases.google.usecase.b_2 listener = (com.revenuecat.purchases.google.usecase.b_2) this.owner;
                billingClient.getClass();
                try {
                    com.google.android.gms.internal.play_billing.d_2 billingService;
                    // The service reference is read under the lock billingClient.a, and the remote
                    // call is made after the lock is released.
                    synchronized (billingClient.a) {
                        billingService = billingClient.h;
                    }
                    // With no service bound, the listener is told through B and no remote call is
                    // made.
                    if (billingService == null) {
                        billingClient.B(listener, Q_2.k, 119, null);
                    } else {
                        String packageName = billingClient.f.getPackageName();
                        String clientInfo = billingClient.c;
                        long clientTime = billingClient.E;
                        Bundle bundle = new Bundle();
                        o0_2.b(bundle, clientInfo, clientTime);
                        E_2 callback = new E_2(listener, billingClient.g, billingClient.l);
                        ((com.google.android.gms.internal.play_billing.b_2) billingService).b4(packageName, bundle, callback);
                    }
                } catch (DeadObjectException e) {
                    // DeadObjectException is caught before the general Exception, as Java requires
                    // for a subclass, and it reports Q_2.k rather than Q_2.i; both paths pass 62.
                    billingClient.B(listener, Q_2.k, 62, e);
                } catch (Exception e) {
                    billingClient.B(listener, Q_2.i, 62, e);
                }
                // Results reach the listener only through callbacks, so this case returns null on
                // every path.
                return null;
            case 4:
                Context context = (Context) this.arg;
                Context appContext = (Context) this.owner;
                SharedPreferences sharedPreferences;
                // A non-null context from Google Play Services is preferred; otherwise the app's
                // own preferences act as a local cache.
                if (context != null) {
                    AdsLog.verbose("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = context.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                } else {
                    AdsLog.verbose("Attempting to read user agent from local cache.");
                    sharedPreferences = appContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    readFromCache = 1;
                }
                String string = sharedPreferences.getString("user_agent", "");
                // A missing or empty stored value falls back to WebSettings; for example, a Play
                // Services read that yields an empty value still fetches the default but does not
                // save it, because readFromCache is 0.
                if (TextUtils.isEmpty(string)) {
                    AdsLog.verbose("Reading user agent from WebSettings");
                    string = WebSettings.getDefaultUserAgent(appContext);
                    if (readFromCache != 0) {
                        sharedPreferences.edit().putString("user_agent", string).apply();
                        AdsLog.verbose("Persisting user agent.");
                    }
                }
                return string;
            case 5:
                AdUtilComponent adUtil = AdUtil.component;
                String absolutePath = ((Context) this.owner).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) this.arg;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                // When flag C0 is on, text zoom is pinned at 100 percent.
                if (((Boolean) FlagRegistry.instance.flags.get(AdFlags.C0)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                // The returned value carries no information beyond completion.
                return Boolean.TRUE;
            case 6:
                InitTask initializer = (InitTask) this.arg;
                // Blocks until the pending future k finishes, and an ExecutionException from it
                // propagates out of call().
                Future future = initializer.k;
                if (future != null) {
                    future.get();
                }
                InitSource source = initializer.j;
                if (source != null) {
                    try {
                        try {
                            InitTarget target = (InitTarget) this.owner;
                            // source.d() is fed into target under target's monitor, so it cannot
                            // interleave with other code synchronized on target.
                            synchronized (target) {
                                target.a(source.d(), InitSourceMarker.b);
                            }
                        } catch (zzhcd ignored) {
                        }
                    } catch (NullPointerException ignored) {
                    }
                }
                // zzhcd and NullPointerException thrown while feeding are swallowed, so this case
                // returns null either way.
                return null;
            case 7:
                SignalCache cache = (SignalCache) this.owner;
                Context adContext = (Context) this.arg;
                // Entries are keyed by Context in a WeakHashMap, so an entry can disappear once
                // its context is no longer strongly reachable.
                CachedSignals cached = (CachedSignals) ((WeakHashMap) cache.b).get(adContext);
                DeviceSignals signals;
                // reuse the cached entry only while it has not expired
                if (cached == null || cached.a + ((Long) CacheTimeFlag.a.r()).longValue() < AdServices.instance.clock.currentTimeMillis()) {
                    DeviceSignalBuilder builder = new DeviceSignalBuilder(adContext);
                    weakHashMap = (WeakHashMap) cache.b;
                    signals = builder.a();
                } else {
                    // An unexpired entry seeds the builder with cached.b; for example, an entry
                    // stored at a=1000 with a 500 ms lifetime gives 1500, which is not below a
                    // time of 1400, so it is reused.
                    DeviceSignalBuilder builder2 = new DeviceSignalBuilder(adContext, cached.b);
                    weakHashMap = (WeakHashMap) cache.b;
                    signals = builder2.a();
                }
                // Both paths replace the entry with a new CachedSignals built from the fresh
                // signals.
                weakHashMap.put(adContext, new CachedSignals(signals));
                return signals;
            case 8:
                // Calls i on the bridge with the owner context and the name getAppInstanceId, and
                // casts the result to String.
                return (String) ((AppMeasurementBridge) this.arg).i((Context) this.owner, "getAppInstanceId");
            case 9:
                MediationRegistry collector = (MediationRegistry) this.arg;
                // collector.e is set to TRUE before the holder is touched, and the holder's n()
                // value is handed to collector.p afterwards.
                collector.e.c(Boolean.TRUE);
                WebViewHolder webViewHolder = (WebViewHolder) this.owner;
                webViewHolder.M(true);
                collector.p.b(webViewHolder.n());
                return null;
            case 10:
                ComponentHolder holder = (ComponentHolder) this.arg;
                SignalRequest request = (SignalRequest) this.owner;
                SignalLoader nm = (SignalLoader) holder.component;
                SettableFuture ld;
                // Only the first request starts the loader: c marks it as started under lock nm.b,
                // and later calls reuse the same future a, so their own request is never stored.
                synchronized (nm.b) {
                    if (nm.c) {
                        ld = nm.a;
                    } else {
                        nm.c = true;
                        nm.e = request;
                        nm.f.n();
                        nm.a.a(new LoaderRunnable(3, nm), AdExecutors.f);
                        // The timeout from h and i is attached to future a before the future is
                        // handed out.
                        FutureTimeouts.b(nm.h, nm.a, nm.i);
                        ld = nm.a;
                    }
                }
                // Waits at most T4 seconds, read from the flags, and a slower load throws
                // TimeoutException out of call().
                return (SignalsResult) ld.a.get(((Integer) FlagRegistry.instance.flags.get(AdFlags.T4)).intValue(), TimeUnit.SECONDS);
            case 11:
                return ((SignalSourceHolder) this.arg).b.e((Context) this.owner);
            case 12:
                // Unlike case 10, the loader's c method produces the future, but the wait uses the
                // same T4 limit.
                FutureResult pending = ((SignalLoader) ((SignalLoaderHolder) this.arg).loader).c((SignalRequest) this.owner);
                return (SignalsResult) ((SettableFuture) pending).a.get(((Integer) FlagRegistry.instance.flags.get(AdFlags.T4)).intValue(), TimeUnit.SECONDS);
            case 13:
                FutureResult signalsFuture = (FutureResult) this.owner;
                FutureResult configFuture = (FutureResult) this.arg;
                // Blocks on both futures and passes the config, then the pair's b field, then its
                // a field.
                return new CombinedSignals((SignalsConfig) configFuture.get(), ((SignalsPair) signalsFuture.get()).b, ((SignalsPair) signalsFuture.get()).a);
            case 14:
                JSONArray jSONArray = new JSONArray();
                Iterator it = ((List) this.arg).iterator();
                while (it.hasNext()) {
                    FutureResult item = (FutureResult) it.next();
                    // Null results are skipped; for example, three futures yielding an object,
                    // null and another object give a two-element array.
                    if (((JSONObject) item.get()) != null) {
                        jSONArray.put(item.get());
                    }
                }
                // An empty array returns null instead of a JsonSignal.
                if (jSONArray.length() != 0) {
                    return new JsonSignal(jSONArray.toString(), 3, (Bundle) this.owner);
                }
                return null;
            case 15:
                MeasurementServiceImpl analytics = (MeasurementServiceImpl) this.owner;
                // a.b() runs first, and H is applied to the store before Y looks up arg.
                analytics.a.b();
                com.google.android.gms.measurement.internal.AnalyticsStore database = analytics.a.c;
                AnalyticsEngine.H(database);
                return database.Y((String) this.arg);
            case 16:
                AppMetadata appInfo = (AppMetadata) this.arg;
                String appId = appInfo.a;
                // An empty app id fails here, before any consent lookup.
                Checks.checkNotEmpty(appId);
                AnalyticsEngine tracker = (AnalyticsEngine) this.owner;
                ConsentState consent = tracker.M(appId);
                ConsentStorage storage = ConsentStorage.ANALYTICS_STORAGE;
                // Both the stored consent for appId and the consent built from appInfo.v with 100
                // must allow analytics storage; if either denies it, a note is logged and null is
                // returned.
                if (consent.f(storage) && ConsentState.b(100, appInfo.v).f(storage)) {
                    return tracker.I(appInfo).J();
                }
                tracker.a().o.e("Analytics storage consent denied. Returning null app instance id");
                return null;
            case 17:
                // owner is the string passed to getClickSignals.
                return ((ClickSignalProvider) this.arg).getClickSignals((String) this.owner);
            case 18:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.owner;
                String assetName = (String) this.arg;
                // The cache key is null when caching is off; otherwise it is asset_ followed by
                // the name, so anim.json becomes asset_anim.json.
                if (!lottieAnimationView.cacheComposition) {
                    return CompositionLoader.fromAsset(lottieAnimationView.getContext(), assetName, null);
                }
                return CompositionLoader.fromAsset(lottieAnimationView.getContext(), assetName, "asset_" + assetName);
            default:
                // owner serves as the cache key and may be null, as it is with the stream-only
                // constructor.
                return CompositionLoader.fromStream((InputStream) this.arg, (String) this.owner);
        }
    }
}
