/*
 * Runs one of many unrelated jobs when executed, picking the job by kind and reading its arguments
 * from three untyped slots that each branch casts to the types it needs. Most constructors store
 * the slots in their own argument order, and three fix kind themselves (22, 11 and 13). The jobs
 * cover consent-form preloading and action dispatch, crash-report sending with a paced sleep,
 * billing calls, analytics event and default-parameter handling, app instance id lookup, and
 * ad-signal cookie checks. Kind 13 makes a blocking HTTP fetch whose result goes through
 * onResponse onto the analytics worker. A caller must pair kind with slot objects of the types
 * that branch casts to, or the cast fails at run time.
 */
package app.work;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.FutureListenerRunnable;
import com.google.android.gms.internal.ads.PingSender;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.JsEventSink;
import com.google.android.gms.internal.ads.NetworkResponseRunnable;
import com.google.android.gms.internal.measurement.EventParamsProtoBuilder;
import com.google.android.gms.internal.measurement.EesRuntime;
import com.google.android.gms.internal.measurement.EventParamsProto;
import com.google.android.gms.internal.measurement.EventParamProtoBuilder;
import com.google.android.gms.internal.measurement.EventParamProto;
import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.EesConfig;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.measurement.internal.AnalyticsProperties;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.NetworkComponent;
import com.google.android.gms.measurement.internal.AnalyticsLog;
import com.google.android.gms.measurement.internal.AnalyticsSerializer;
import com.google.android.gms.measurement.internal.ServiceClient;
import com.google.android.gms.measurement.internal.PersistedSettings;
import com.google.android.gms.measurement.internal.JobServiceClient;
import com.google.android.gms.measurement.internal.JobServiceRunner;
import com.google.android.gms.measurement.internal.ConfigStore;
import com.google.android.gms.measurement.internal.AnalyticsWorker;
import com.google.android.gms.measurement.internal.EngineTask;
import com.google.android.gms.measurement.internal.AnalyticsRuntime;
import com.google.android.gms.measurement.internal.AnalyticsEngine;
import com.google.android.gms.measurement.internal.UserProperty;
import com.google.android.gms.measurement.internal.MeasurementServiceImpl;
import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConsentStorage;
import com.google.android.gms.measurement.internal.EventNameMapping;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.AnalyticsEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdsRuntime;
import app.binding.ConsentFormComponentFactory;
import app.callbacks.ResultConsumer;
import app.checks.Checks;
import app.completion.TaskSource;
import app.consent.ConsentCallback;
import app.core.CrashReport;
import app.core.ListenerHolder;
import app.data.LoadRequest;
import app.dispatch.DispatchHolder;
import app.functions.ConsumerAdapter;
import app.future.ResultFuture;
import app.loader.QueryLoader;
import app.purchases.BillingRequest;
import app.query.QueryCallback;
import app.reports.ReportQueue;
import ads.AdRequestBuilder;
import ads.AdRequestCallback;
import app.runnables.RunnableCallbacks;
import app.shared.AdRequestPayload;
import app.shared.QueryParams;
import app.signals.CachedSignal;
import app.signals.SignalCache;
import app.signals.WebViewSignals;
import app.support.PageChangeEvent;
import app.tasks.DeliverRunnable;
import app.tasks.PageChangeListener;
import app.tasks.PagerController;
import app.tasks.ResultHandler;
import app.logging.LogHelper;
import app.view.AnimationSpec;
import app.view.ViewInsets;
import app.webkit.CookieManagerProvider;

/**
 * Runnable whose work is selected by {@code kind}; the three object slots hold its arguments.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 through 26 takes the default branch,
     * which builds an AdError from input and extra and feeds target.
     */
    public final int kind;
    /**
     * Usually the receiver a branch acts on or reports to (a Handler, a ServiceClient, a
     * MeasurementServiceImpl, a listener), but kinds 0 and 26 read it as an array and kind 19 as a
     * future.
     */
    public Object target;
    /**
     * Usually the main argument, such as an app id, a URL, an event or a Callable; kind 1 and kind
     * 23 read their owning component from it instead.
     */
    public Object input;
    /**
     * Usually the secondary argument or callback, such as a Bundle, an AppMetadata or an
     * AdRequestCallback; kind 13 and onResponse read the NetworkComponent from it.
     */
    public Object extra;

    /**
     * Leaves all three slots null, so the task only works once a caller fills the public slots
     * before run; a branch that casts and dereferences a null slot fails.
     */
    public DispatchTask(int kind)
    {
        this.kind = kind;
    }

    /**
     * Slots are taken in target, input, extra order, unlike the next two constructors.
     */
    public DispatchTask(Object target, Object input, Object extra, int kind, boolean isException)
    {
        this.kind = kind;
        this.target = target;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Same slots as above but taken in input, extra, target order, so argument position alone
     * decides which slot gets what.
     */
    public DispatchTask(Object input, Object extra, Object target, int kind)
    {
        this.kind = kind;
        this.input = input;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Target is typed as Cloneable, which every Java array is, so an array such as the
     * ActionHandler array for kind 0 or the Pair array for kind 26 can be passed here.
     */
    public DispatchTask(Object extra, String input, Cloneable target, int kind)
    {
        this.kind = kind;
        this.extra = extra;
        this.input = input;
        this.target = target;
    }

    /**
     * Fixes kind 22, whose branch applies the insets to the view and only then starts the
     * animator.
     */
    public DispatchTask(View input, AnimationSpec spec, h1_2 extra, ValueAnimator target)
    {
        this.kind = 22;
        this.input = input;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Fixes kind 11, whose branch passes the event and the app id on to the engine's h method.
     */
    public DispatchTask(MeasurementServiceImpl target, AnalyticsEvent extra, String input)
    {
        this.kind = 11;
        this.target = target;
        this.extra = extra;
        this.input = input;
    }

    /**
     * Fixes kind 13, the HTTP fetch; name is passed to Checks.requireNonEmpty and is not kept,
     * while the URL, the component and the callback fill the slots.
     */
    public DispatchTask(NetworkComponent extra, String name, URL input, com.google.android.gms.measurement.internal.NetworkCallback target)
    {
        this.kind = 13;
        this.extra = extra;
        Checks.requireNonEmpty(name);
        this.input = input;
        this.target = target;
    }

    /**
     * Kind 19: waits on the future in target and hands its Boolean, together with the LoadRequest,
     * to the ResultHandler in input.
     */
    private void deliverResult()
    {
        // Starts as true so that an interrupted wait or a failed future still reports allowed; for
        // example, a future that threw reaches onResult as true.
        boolean isAllowed = true;
        try {
            final ResultFuture future = (ResultFuture) target;
            // Blocks the running thread until the future completes.
            isAllowed = (Boolean) future.get();
        } catch (final InterruptedException ex) {
            // keep the default result
        } catch (final ExecutionException ex2) {
            // keep the default result
        }
        final ResultHandler delegate = (ResultHandler) input;
        final LoadRequest request = (LoadRequest) extra;
        delegate.onResult(request, isAllowed);
    }

    /**
     * Kind 21: runs the Callable on the current thread and posts its result to the Handler in
     * target, so the consumer sees it on that handler's thread.
     */
    private void runAndPost() {
        final Callable callable = (Callable) input;
        Object call = null;
        try
        {
            call = callable.call();
        }
        catch (Exception e) {
            // Any Exception from the callable becomes null, so a failed call and a call that
            // returns null reach the consumer the same way.
            call = null;
        }
        final ConsumerAdapter consumer = (ConsumerAdapter) extra;
        // Wraps the consumer and result in a DeliverRunnable of kind 2; only the runnable is
        // posted, the consumer is not called here.
        final DeliverRunnable deliver = new DeliverRunnable((ResultConsumer) consumer, 2, call);
        ((Handler)target).post(deliver);
    }

    /**
     * Kind 15: looks up the app instance id through the bound service when analytics storage
     * consent is granted, mirrors it into the properties and persisted settings, and always
     * reports the outcome to the listener.
     */
    private void logAppInstanceId()
    {
        AppMetadata appInfo = (AppMetadata) input;
        final com.google.android.gms.internal.measurement.MeasurementResultReceiver listener = (com.google.android.gms.internal.measurement.MeasurementResultReceiver) extra;
        final ServiceClient client = (ServiceClient) target;
        String appInstanceId = null;
        try {
            final PersistedSettings storage = ((AnalyticsRuntime) client.b).h;
            AnalyticsRuntime.g(storage);
            // Consent for analytics storage gates the whole lookup; without it both stored copies
            // of the id are cleared instead.
            final boolean hasConsent = storage.C().f(ConsentStorage.ANALYTICS_STORAGE);
            final AnalyticsRuntime measurement = (AnalyticsRuntime) client.b;
            if (hasConsent) {
                final MeasurementService service = client.e;
                // No bound service means no lookup; the id stays null and only an error is logged.
                if (service == null) {
                    final AnalyticsLog log = measurement.i;
                    AnalyticsRuntime.i(log);
                    log.g.e("Failed to get app instance id");
                } else {
                    Checks.requireNonNull(appInfo);
                    // A non-null result is written to both the in-memory property and the
                    // persisted settings, so the two copies stay equal.
                    appInstanceId = service.H1(appInfo);
                    if (appInstanceId != null) {
                        final AnalyticsProperties properties = measurement.p;
                        AnalyticsRuntime.h(properties);
                        properties.h.set(appInstanceId);
                        final PersistedSettings storage2 = measurement.h;
                        AnalyticsRuntime.g(storage2);
                        storage2.g.h(appInstanceId);
                    }
                    // G runs after every lookup that reached the service, whether or not it
                    // returned an id.
                    client.G();
                }
            }
            else {
                // Denied consent logs at a different level than a failure and sets both copies of
                // the id to null.
                final AnalyticsLog log = measurement.i;
                AnalyticsRuntime.i(log);
                log.l.e("Analytics storage consent denied; will not get app instance id");
                final AnalyticsProperties properties = measurement.p;
                AnalyticsRuntime.h(properties);
                properties.h.set(null);
                final PersistedSettings storage3 = measurement.h;
                AnalyticsRuntime.g(storage3);
                storage3.g.h(null);
            }
        }
        catch (RemoteException ex) {
            // A RemoteException from the service call is logged; the id is still null and the
            // finally block still runs.
            final AnalyticsLog log = ((AnalyticsRuntime) client.b).i;
            AnalyticsRuntime.i(log);
            log.g.f(ex, "Failed to get app instance id");
        }
        finally {
            // Runs in every outcome, so the listener always gets exactly one call through U, with
            // a null id unless the lookup returned one.
            final com.google.android.gms.measurement.internal.AnalyticsUtils utils = ((AnalyticsRuntime) client.b).l;
            AnalyticsRuntime.g(utils);
            utils.U(appInstanceId, listener);
        }
    }

    /**
     * Kind 24: answers an ad-signal request from a cache keyed by whether third-party cookies are
     * accepted, or parks it until a fresh signal arrives.
     */
    private void queueCookieCheck()
    {
        final SignalCache cache = (SignalCache) input;
        cache.getClass();
        final Object view = extra;

        boolean thirdPartyCookiesEnabled = false;
        // Anything that is not a WebView, and a missing CookieManager, both count as cookies not
        // accepted.
        if (view instanceof WebView) {
            AdsRuntime.instance.webViewUtils.getClass();
            final CookieManager cookieManager = CookieManagerProvider.cookieManager();
            if (cookieManager != null) {
                thirdPartyCookiesEnabled = cookieManager.acceptThirdPartyCookies((WebView)view);
            }
        }
        // The Boolean is the cache key; for example, a WebView that accepts third-party cookies
        // reads and parks requests under TRUE, and all other views share FALSE.
        Boolean cacheKey=thirdPartyCookiesEnabled;
        final HashMap cached = cache.cached;
        final CachedSignal signal = (CachedSignal)cached.get(cacheKey);
        final Pair request = (Pair) target;
        if (signal != null) {
            AdsRuntime.instance.clock.getClass();
            // A signal whose expiry time equals or precedes now is treated as stale, and the
            // request falls through to the pending list.
            if (signal.expiresAt > System.currentTimeMillis()) {
                cache.deliver(signal, request, true);
                return;
            }
        }
        final HashMap pending = cache.pending;
        List list = (List) pending.get(cacheKey);
        // The pending list for a key is created on the first parked request and appended to
        // afterwards, so requests keep their arrival order.
        if (list == null) {
            list = new ArrayList();
            pending.put(cacheKey, list);
        }
        list.add(request);
    }

    /**
     * Kind 25: records whether the WebView accepts third-party cookies into the bundle and starts
     * a signal query built from it.
     */
    private void sendCookieRequest() {
        final WebViewSignals source = (WebViewSignals) input;
        source.getClass();
        AdsRuntime.instance.webViewUtils.getClass();
        final CookieManager cookieManager = CookieManagerProvider.cookieManager();
        boolean thirdPartyCookiesEnabled = false;
        if (cookieManager != null) {
            thirdPartyCookiesEnabled = cookieManager.acceptThirdPartyCookies(source.webView);
        }
        final Bundle bundle = (Bundle) extra;
        // Writes into the caller's Bundle object itself, so the flag stays visible to whoever
        // holds that bundle.
        bundle.putBoolean("accept_3p_cookie", thirdPartyCookiesEnabled);
        AdRequestBuilder builder = new AdRequestBuilder(1);
        builder = (AdRequestBuilder) builder.withExtras(bundle);
        AdRequestCallback request = new AdRequestCallback(builder);
        // The query result goes to the QueryCallback in target.
        QueryLoader.load(source.context, request, (QueryCallback) target);
    }

    /**
     * Kind 26: sends a ping whose parameters are the sender's base map plus an optional action and
     * the given key-value pairs.
     */
    private void sendWithParams() {
        PingSender rl = (PingSender) extra;
        rl.getClass();
        // The copy keeps the sender's own map unchanged by the additions below.
        final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap(rl.a);
        // The literal key is never empty, so only an empty or null action in input skips the
        // action entry.
        if (!TextUtils.isEmpty("action")) {
            String action = (String) input;
            if (!TextUtils.isEmpty(action)) {
                concurrentHashMap.put("action", action);
            }
        }
        for (int i = 0; i < ((Pair[])this.target).length; ++i) {
            final Pair pair = ((Pair[])this.target)[i];
            final String key = (String)pair.first;
            final String value = (String)pair.second;
            // Pairs with a null or empty key or value are skipped; ConcurrentHashMap rejects null
            // keys and values, so this filter also keeps put from throwing. A later pair with the
            // same key, including "action", overwrites the earlier value.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                concurrentHashMap.put(key, value);
            }
        }
        // Hands the merged map to the sender's a method with false as its flag.
        rl.a(concurrentHashMap, false);
    }

    /**
     * Receives the outcome of the kind 13 fetch and does no work on the calling thread; it only
     * queues it.
     */
    public void onResponse(final int responseCode, final IOException exception, final byte[] body, final Map headers) {
        final AnalyticsWorker worker = ((AnalyticsRuntime) ((NetworkComponent) extra).b).j;
        AnalyticsRuntime.i(worker);
        // Queues a NetworkResponseRunnable holding this task and the response data on the
        // analytics worker, so the callback runs on that worker and not on the fetching thread.
        worker.E(new NetworkResponseRunnable(this,responseCode, exception, body, headers));
    }

    @Override
    public final void run() {
        // Each case casts the slots to the types listed in its own branch; the default branch is
        // reached for unknown kinds.
        switch(kind) {
            default: {
                AdRequestCallback requestCallback = (AdRequestCallback) extra;
                AdRequestPayload payload = null;
                // A null callback gives a null payload to AdError instead of failing on the field
                // read.
                if(requestCallback!=null) {
                    payload = requestCallback.payload;
                }
                AdError sb = new AdError((Context) input,payload);
                sb.loadSignals((QueryCallback) target);
                break;
            }
            case 1: {
                // Kind 1: reports the consent update to the callback on the component's handler,
                // then, unless the result status is 2, builds and preloads a consent form.
                ConsentInformationComponent ap = (ConsentInformationComponent) input;
                ap.getClass();
                ConsentCallback consentCallback = (ConsentCallback) extra;
                Objects.requireNonNull(consentCallback);
                // The callback is posted before the status check, so it runs for every status,
                // including 2.
                final RunnableCallbacks callbacks = new RunnableCallbacks(6, consentCallback);
                ((Handler)ap.second).post(callbacks);
                if(((ConsentResult)target).status==2) {
                    break;
                }
                ConsentStore consentStore = (ConsentStore) ap.fifth;
                PrivacyOptionsInfo formResources = (PrivacyOptionsInfo)consentStore.resources.get();
                // With no cached form resources nothing is built; run returns after logging, and
                // the callback has already been posted.
                if(formResources==null) {
                    Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    return;
                }
                FormLoader formLoader = (FormLoader)consentStore.formSource.provide();
                formLoader.getClass();
                ConsentInformationComponent actionLink = formLoader.owner;
                ApplicationProvider applicationProvider = (ApplicationProvider)actionLink.second;
                // The application provider is wrapped as a lazy source that the form factory and
                // component factory both share.
                ApplicationSource applicationSource=ApplicationSource.of(new SourceFactory(applicationProvider,1));
                ApplicationProvider intentCreator = new ApplicationProvider(formResources);
                // The holder starts empty and is filled once below; provide is called only after
                // the value is set.
                DispatchHolder task = new DispatchHolder(7,false);
                ApplicationProvider formApplicationProvider = (ApplicationProvider)actionLink.second;
                ConsentFormFactory formFactory = new ConsentFormFactory(formApplicationProvider,applicationSource,(ApplicationSource)actionLink.sixth,
                        (FormLoaderComponent)actionLink.eighth,task,(ApplicationSource)actionLink.third);
                FormProvider provider= new FormProvider(applicationSource,formFactory);
                ApplicationSource formSource = ApplicationSource.of(new ConsentFormComponentFactory(formApplicationProvider,
                        (ApplicationSource)actionLink.fourth,applicationSource,(ApplicationSource)actionLink.third,intentCreator,provider));
                // Guards against filling the holder twice; for a holder made just above, the value
                // is still null and the check passes.
                if(task.value!=null) {
                    throw new IllegalStateException();
                }
                task.value=formSource;
                // The provided form is marked preloaded before it is handed to the main thread.
                ConsentForm delegate=(ConsentForm)task.provide();
                delegate.preloaded=true;
                // Posts the preloaded form with the consent store to the main-thread handler as a
                // kind 5 FutureListenerRunnable.
                MainThreadHolder.handler.post(new FutureListenerRunnable(consentStore, 5, delegate));
                break;
            }
            case 2: {
                // Kind 2: finishes a special-effects operation once, applying its final state to
                // the fragment's view.
                List listenerList = ((List) input);
                androidx.fragment.app.SpecialEffectsOperation it=(androidx.fragment.app.SpecialEffectsOperation) extra;
                // Only an operation still in the list is removed and applied, so running the same
                // task twice applies the state once; an absent operation does nothing.
                if(listenerList.contains(it)) {
                    listenerList.remove(it);
                    ((androidx.fragment.app.DefaultEffectsController)target).getClass();
                    LogHelper.applyState(it.fragment.view, it.finalState);
                }
                break;
            }
            case 3: {
                ((ReportQueue)target).sendReport((CrashReport) input, (TaskSource) extra);
                ((AtomicInteger)((ReportQueue)target).counter.count).set(0);
                // The base delay in milliseconds is one minute split by the rate; for example, a
                // rate of 10 per minute gives 6000 ms.
                double retryDelay = 60000.0/(((ReportQueue)target).ratePerMinute);
                double retryCount = ((ReportQueue)target).computeStep();
                // Grows the delay by base raised to the step; with base 2, step 3 and 6000 ms this
                // is 8 times 6000, or 48000 ms.
                double retryDelayMs = Math.pow(((ReportQueue)target).base,retryCount) * retryDelay;
                // Caps the delay at 3600000 ms, one hour, so the 48000 ms example logs "48.00 s"
                // and larger results log "3600.00 s".
                double retryDelayMaxMs = Math.min(3600000,retryDelayMs);
                String msg = "Delay for: " + String.format(Locale.US, "%.2f", retryDelayMaxMs / 1000.0) + " s for report: " + ((CrashReport) input).reportId;
                // The message is built in every case, but it is logged only when debug logging is
                // enabled for the tag.
                if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", msg,null);
                }
                try {
                    // Sleeps on this thread after sending, so the task occupies its thread for the
                    // whole delay; an interrupt just ends the sleep early and is dropped.
                    Thread.sleep((long)(retryDelayMaxMs));
                } catch(InterruptedException exc) {
                }
                break;
            }
            case 4: {
                // Kind 4: reports a fixed failure result without calling billing, first to the
                // client's D method with 24 and 4, then to the listener with the request's product
                // type.
                com.android.billingclient.api.c_2 billingClient=(com.android.billingclient.api.c_2) input;
                billingClient.getClass();
                com.android.billingclient.api.i_2 failedRes= com.android.billingclient.api.Q_2.l;
                billingClient.D(24,4,failedRes);
                String productType = ((QueryParams)target).productType;
                com.revenuecat.purchases.google.usecase.a_2 listener = (com.revenuecat.purchases.google.usecase.a_2) extra;
                listener.b(failedRes, productType);
                break;
            }
            case 5: {
                // Kinds 5 through 7 only unpack the slots and forward them to the L_2 object in
                // input, each to a different method.
                com.android.billingclient.api.w_2 onProductDetailsResponse = (com.android.billingclient.api.w_2)extra;
                com.android.billingclient.api.r_2 billingListener = (com.android.billingclient.api.r_2)target;
                com.android.billingclient.api.L_2 delegateBc = (com.android.billingclient.api.L_2)input;
                delegateBc.J(onProductDetailsResponse,billingListener);
                break;
            }
            case 6: {
                QueryParams params = (QueryParams) extra;
                com.revenuecat.purchases.google.usecase.a_2 listener = (com.revenuecat.purchases.google.usecase.a_2)target;
                com.android.billingclient.api.L_2 delegateBc2 = (com.android.billingclient.api.L_2)input;
                delegateBc2.I(params,listener);
                break;
            }
            case 7: {
                com.revenuecat.purchases.google.usecase.a_2 listener = (com.revenuecat.purchases.google.usecase.a_2)target;
                com.android.billingclient.api.L_2 delegateBc3 = (com.android.billingclient.api.L_2)input;
                BillingRequest request = (BillingRequest)extra;
                delegateBc3.H(request,listener);
                break;
            }
            case 8: {
                // Kind 8: cleans and serializes a bundle of default event parameters for an app id
                // and stores it in the default_event_params table.
                MeasurementServiceImpl measurementService = (MeasurementServiceImpl) extra;
                com.google.android.gms.measurement.internal.AnalyticsStore store = measurementService.a.c;
                AnalyticsEngine.H(store);
                // Both w and x are called on the store before any parameter work begins.
                store.w();
                store.x();
                String appId = (String) input;
                Checks.requireNonEmpty(appId);
                Checks.requireNonEmpty("dep");
                TextUtils.isEmpty("");
                Bundle bundle = (Bundle) target;
                AnalyticsRuntime measurement = (AnalyticsRuntime) store.b;
                EventParams params;
                // Works on a copy so the caller's bundle is never changed; a null or empty bundle
                // skips the cleaning and stores an empty parameter set.
                if (bundle != null && !bundle.isEmpty()) {
                    final Bundle bundle2 = new Bundle(bundle);
                    final Iterator<String> iterator = bundle2.keySet().iterator();
                    while (iterator.hasNext()) {
                        final String key = iterator.next();
                        // Null keys are logged and removed from the copy, so they never reach
                        // serialization.
                        if (key == null) {
                            final AnalyticsLog logger = measurement.i;
                            AnalyticsRuntime.i(logger);
                            logger.g.e("Param name can't be null");
                            iterator.remove();
                        }
                        else {
                            final com.google.android.gms.measurement.internal.AnalyticsUtils utils = measurement.l;
                            AnalyticsRuntime.g(utils);
                            // Each value is first passed through A; a null result drops the key
                            // and logs it, otherwise N writes the key and value back into the
                            // copy.
                            final Object value = utils.A(bundle2.get(key), key);
                            if (value == null) {
                                final AnalyticsLog logger = measurement.i;
                                AnalyticsRuntime.i(logger);
                                final String paramName = measurement.m.e(key);
                                logger.j.f(paramName, "Param value can't be null");
                                iterator.remove();
                            }
                            else {
                                final com.google.android.gms.measurement.internal.AnalyticsUtils utils2 = measurement.l;
                                AnalyticsRuntime.g(utils2);
                                utils2.N(bundle2, key, value);
                            }
                        }
                    }
                    params = new EventParams(bundle2);
                }
                else {
                    final Bundle bundle3 = new Bundle();
                    params = new EventParams(bundle3);
                }
                final AnalyticsSerializer serializer = store.c.g_2;
                AnalyticsEngine.H(serializer);
                final EventParamsProtoBuilder builder = EventParamsProto.u();
                builder.e();
                // The proto builder gets the value 0 through F before any parameter is added.
                EventParamsProto.F(0L, (EventParamsProto)builder.b);
                final BaseBundle paramBundle = params.a;
                // Every remaining key becomes one parameter proto; values are checked non-null
                // again because the serializer needs one.
                for (final String key : paramBundle.keySet()) {
                    final EventParamProtoBuilder param = EventParamProto.u();
                    param.g(key);
                    final Object value = paramBundle.get(key);
                    Checks.requireNonNull(value);
                    serializer.Z(param, value);
                    builder.h(param);
                }
                // The finished proto is turned into the byte array stored in the parameters
                // column, and its length is logged.
                final byte[] data = ((EventParamsProto) builder.c()).c();
                final AnalyticsLog logger = measurement.i;
                AnalyticsRuntime.i(logger);
                final String appIdLabel = measurement.m.d(appId);
                final Integer length = data.length;
                logger.o.g("Saving default event parameters, appId, data size", appIdLabel, length);
                final ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", data);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing
                    // on a unique constraint is replaced; a return of -1 means the insert failed
                    // and is only logged.
                    if (store.O().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        AnalyticsRuntime.i(logger);
                        logger.g.f(AnalyticsLog.D(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                    break;
                }
                catch (SQLiteException ex) {
                    // A database error is logged with the app id and swallowed, so the task still
                    // completes normally.
                    AnalyticsRuntime.i(logger);
                    logger.g.g("Error storing default event parameters. appId", AnalyticsLog.D(appId), ex);
                    break;
                }
            }
            case 9: {
                // Kind 9: after b, a conditional user property whose value from f is null goes to
                // m, otherwise to p, both with the app metadata.
                MeasurementServiceImpl measurementService = (MeasurementServiceImpl) target;
                measurementService.a.b();
                com.google.android.gms.measurement.internal.ConditionalUserProperty conditional = (com.google.android.gms.measurement.internal.ConditionalUserProperty) input;
                Object postValue = conditional.c.f();
                AppMetadata appInfo = (AppMetadata)extra;
                if(postValue==null) {
                    measurementService.a.m(conditional,appInfo);
                } else {
                    measurementService.a.p(conditional, appInfo);
                }
                break;
            }
            case 10: {
                MeasurementServiceImpl measurementService = (MeasurementServiceImpl) target;
                measurementService.getClass();
                final AnalyticsEvent event = (AnalyticsEvent) input;
                // Only a "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer
                // API" is renamed to "_cmpx" and logged as filtered; any other event, or one with
                // null or empty params, passes on unchanged.
                final boolean equals = "_cmp".equals(event.a);
                AnalyticsEngine engine = measurementService.a;
                AnalyticsEvent repeated;
                if (equals) {
                    final EventParams eventParams = event.b;
                    if (eventParams != null) {
                        final BaseBundle paramBundle = eventParams.a;
                        if (paramBundle.size() != 0) {
                            final String string = paramBundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                final AnalyticsLog logger = engine.a();
                                final String string2 = event.toString();
                                logger.m.f(string2, "Event has been filtered ");
                                // The replacement keeps the original params and the c and d
                                // fields, so only the name differs.
                                repeated = new AnalyticsEvent("_cmpx", event.b, event.c, event.d);
                            }
                            else {
                                repeated = event;
                            }
                        }
                        else {
                            repeated = event;
                        }
                    }
                    else {
                        repeated = event;
                    }
                }
                else {
                    repeated = event;
                }
                final String eventName = repeated.a;
                final ConfigStore config = engine.a;
                final AnalyticsSerializer serializer = engine.g_2;
                AnalyticsEngine.H(config);
                final AppMetadata appInfo = (AppMetadata) extra;
                final String appId = appInfo.a;
                // An empty app id skips the EES path and falls through to the single Q call at the
                // end.
                if (!TextUtils.isEmpty(appId)) {
                    final EesConfig eesConfig = (EesConfig) config.i.get(appId);
                    // A config with q of 0 counts as no config, the same as a missing one.
                    if (eesConfig != null && eesConfig.q() != 0) {
                        engine.a().o.f(appId, "EES config found for");
                        final ConfigStore config2 = engine.a;
                        AnalyticsEngine.H(config2);
                        // The runtime is looked up per app id; a null one logs "EES not loaded"
                        // and the event is passed to Q unchanged.
                        final EesRuntime eesRuntime = TextUtils.isEmpty(appId) ? null : (EesRuntime) config2.k.g(appId);
                        if (eesRuntime != null) {
                            com.google.android.gms.internal.measurement.EesEventState state = null;
                            boolean applied = false;
                            try {
                                state = eesRuntime.c;
                                AnalyticsEngine.H(serializer);
                                // Event params are flattened into a map, and the event name is
                                // translated through EventNameMapping, with the original name kept
                                // when no mapping exists.
                                final HashMap map = AnalyticsSerializer.Y(repeated.b.f(), true);
                                final String mapped = EventNameMapping.f(eventName, EventNameMapping.c, EventNameMapping.a);
                                final String name = mapped == null ? eventName : mapped;
                                applied = eesRuntime.b(new EesEvent(name, repeated.d, map));
                            }
                            catch (zzd ex) {
                                // A zzd thrown while building or running the EES event is logged
                                // and leaves applied false, so the event goes out unchanged below.
                                final AnalyticsLog logger = engine.a();
                                final String appLabel = appInfo.b;
                                logger.g.g("EES error. appId, eventName", appLabel, eventName);
                            }
                            // When EES did not apply, the event is passed to Q once and nothing
                            // else happens.
                            if (!applied) {
                                engine.a().o.f(eventName, "EES was not applied to event");
                                measurementService.Q(repeated, appInfo);
                                break;
                            }
                            // State b differing from state a means the event was edited, so the
                            // serialized edited event goes to Q instead of the original; otherwise
                            // the original goes.
                            if (!state.b.equals(state.a)) {
                                engine.a().o.f(eventName, "EES edited event");
                                AnalyticsEngine.H(serializer);
                                measurementService.Q(AnalyticsSerializer.S(state.b), appInfo);
                            }
                            else {
                                measurementService.Q(repeated, appInfo);
                            }
                            // Each event created by EES is also sent through Q after the main one;
                            // for example, one edit and two created events give three Q calls.
                            if (!state.c.isEmpty()) {
                                for (final EesEvent created : (ArrayList<EesEvent>) state.c) {
                                    final AnalyticsLog logger = engine.a();
                                    final String createdName = created.a;
                                    logger.o.f(createdName, "EES logging created event");
                                    AnalyticsEngine.H(serializer);
                                    measurementService.Q(AnalyticsSerializer.S(created), appInfo);
                                }
                            }
                            break;
                        }
                        engine.a().o.f(appId, "EES not loaded for");
                        measurementService.Q(repeated, appInfo);
                        break;
                    }
                }
                // Every path that skips EES ends here with one Q call for the possibly renamed
                // event.
                measurementService.Q(repeated, appInfo);
                break;
            }
            case 11: {
                MeasurementServiceImpl measurementService = (MeasurementServiceImpl) target;
                // Kind 11: b runs before the event and app id reach h.
                measurementService.a.b();
                AnalyticsEvent event=(AnalyticsEvent) extra;
                String appId=(String) input;
                measurementService.a.h(event,appId);
                break;
            }
            case 12: {
                // Kind 12: like kind 9 but for a plain user property; a null value from f goes to
                // n with only the property's name b, otherwise r gets the whole property.
                MeasurementServiceImpl measurementService = (MeasurementServiceImpl) target;
                measurementService.a.b();
                UserProperty ev_2 = (UserProperty) input;
                Object postValue = ev_2.f();
                AppMetadata appInfo = (AppMetadata)extra;
                if(postValue==null) {
                    measurementService.a.n(ev_2.b, appInfo);
                } else {
                    measurementService.a.r(ev_2,appInfo);
                }
                break;
            }
            case 13: {
                // Kind 13: makes a blocking HTTP fetch of the URL and reports the code, headers,
                // body or exception through onResponse exactly once per outcome.
                final NetworkComponent service = (NetworkComponent)extra;
                final AnalyticsRuntime measurement = (AnalyticsRuntime)service.b;
                final AnalyticsRuntime settings = (AnalyticsRuntime)service.b;
                final AnalyticsWorker worker = measurement.j;
                AnalyticsRuntime.i(worker);
                // The worker's A method is called before the network is touched.
                worker.A();
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                HttpURLConnection connection = null;
                byte[] body;
                try {
                    final URLConnection openConnection = ((URL)input).openConnection();
                    if (!(openConnection instanceof HttpURLConnection)) {
                        // A non-HTTP connection, such as a file URL, is reported through the
                        // IOException branch below with response code 0.
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection)openConnection;
                    connection.setDefaultUseCaches(false);
                    settings.getClass();
                    // Connect timeout 60000 ms, one minute; read timeout 61000 ms.
                    connection.setConnectTimeout(60000);
                    settings.getClass();
                    connection.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx code and its headers reach onResponse
                    // as they are.
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    // The code and headers are read before the body, so if reading the body throws
                    // an IOException, they are still reported with a null body.
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    InputStream stream = null;
                    try {
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        stream = connection.getInputStream();
                        // Reads in 1024-byte chunks until read returns 0 or -1, collecting the
                        // whole body in memory.
                        final byte[] buffer = new byte[1024];
                        while (true) {
                            final int read = stream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        body = out.toByteArray();
                    }
                    finally {
                        // The stream is closed whether or not reading succeeded.
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
                catch (IOException ex) {
                    // An IOException disconnects and reports the exception with no body; the task
                    // then ends normally.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResponse(responseCode, ex, null, headerFields);
                    break;
                }
                catch (Throwable t) {
                    // Any other throwable also disconnects and reports, with neither exception nor
                    // body, and then is rethrown out of run.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResponse(responseCode, null, null, headerFields);
                    throw t;
                }
                // On success the connection is closed before the body is reported.
                connection.disconnect();
                onResponse(responseCode, null, body, headerFields);
                break;
            }
            case 14: {
                // Kind 14: same app instance id lookup as kind 15, but the result is placed in the
                // AtomicReference and a thread waiting on that reference is woken.
                AtomicReference ref=(AtomicReference)input;
                // Holding the reference's monitor is what lets the finally block call notify
                // without an IllegalMonitorStateException; the waiter must wait on the same
                // object.
                synchronized (ref) {
                    try {
                        final AnalyticsRuntime measurement = (AnalyticsRuntime) ((ServiceClient) target).b;
                        final PersistedSettings h5 = measurement.h;
                        AnalyticsRuntime.g(h5);
                        // Without analytics storage consent the reference is set to null, as are
                        // both stored copies of the id.
                        if (h5.C().f(ConsentStorage.ANALYTICS_STORAGE)) {
                            final ServiceClient client = (ServiceClient) target;
                            final MeasurementService service = client.e;
                            if (service == null) {
                                final AnalyticsLog i = ((AnalyticsRuntime) client.b).i;
                                AnalyticsRuntime.i(i);
                                i.g.e("Failed to get app instance id");
                            } else {
                                Checks.requireNonNull((AppMetadata)extra);
                                ((AtomicReference) input).set(service.H1((AppMetadata)extra));
                                // The value just stored in the reference is read back and mirrored
                                // into the properties and persisted settings when it is not null.
                                final String appInstanceId = (String)
                                        ((AtomicReference) input).get();
                                if (appInstanceId != null) {
                                    final AnalyticsRuntime owner = ((AnalyticsRuntime) ((ServiceClient) target).b);
                                    final AnalyticsProperties properties = owner.p;
                                    AnalyticsRuntime.h(properties);
                                    properties.h.set(appInstanceId);
                                    final AnalyticsRuntime owner2 = (AnalyticsRuntime) ((ServiceClient) target).b;
                                    final PersistedSettings storage = owner2.h;
                                    AnalyticsRuntime.g(storage);
                                    storage.g.h(appInstanceId);
                                }
                                ((ServiceClient) target).G();
                            }
                        } else {
                            AnalyticsRuntime owner = ((AnalyticsRuntime) ((ServiceClient) target).b);
                            final AnalyticsLog i = owner.i;
                            AnalyticsRuntime.i(i);
                            i.l.e("Analytics storage consent denied; will not get app instance id");
                            owner = ((AnalyticsRuntime) ((ServiceClient) target).b);
                            final AnalyticsProperties properties = owner.p;
                            AnalyticsRuntime.h(properties);
                            properties.h.set(null);
                            final AnalyticsRuntime owner2 = (AnalyticsRuntime) ((ServiceClient) target).b;
                            final PersistedSettings storage = owner2.h;
                            AnalyticsRuntime.g(storage);
                            storage.g.h(null);
                            ((AtomicReference) input).set(null);
                        }
                    } catch (RemoteException ex6) {
                        // A RemoteException is logged, and the reference keeps whatever it held,
                        // while the waiter is still notified.
                        final AnalyticsLog i = ((AnalyticsRuntime) ((ServiceClient) target).b).i;
                        AnalyticsRuntime.i(i);
                        i.g.f(ex6, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) input).notify();
                    }
                }
                break;
            }
            case 15:
                // Kind 15 reports through the listener instead of a shared reference.
                logAppInstanceId();
                break;
            case 16: {
                // Kind 16: passes the default event parameters bundle and app metadata to the
                // bound service's V0 method.
                AppMetadata appInfo = (AppMetadata) input;
                ServiceClient client = (ServiceClient) target;

                MeasurementService service = client.e;
                AnalyticsRuntime measurement=(AnalyticsRuntime) client.b;
                // With no bound service the parameters are not sent, and only an error is logged.
                if (service == null) {
                    final AnalyticsLog i = measurement.i;
                    AnalyticsRuntime.i(i);
                    i.g.e("Failed to send default event parameters to service");
                } else {
                    try {
                        Checks.requireNonNull(appInfo);
                        // A RemoteException from the call is logged and not rethrown.
                        service.V0((Bundle)extra,appInfo);
                    } catch (RemoteException ex) {
                        final AnalyticsLog i = measurement.i;
                        AnalyticsRuntime.i(i);
                        i.g.f(ex, "Failed to send default event parameters to service");
                    }
                }
                break;
            }
            case 17: {
                // Kind 17: logs that the last upload request was processed, then hands the job
                // parameters to the job service client's c method.
                JobServiceRunner r1=(JobServiceRunner) input;
                // getClass throws NullPointerException on a null runner before anything is logged.
                r1.getClass();
                ((AnalyticsLog) extra).o.e("AppMeasurementJobService processed last upload request.");
                ((JobServiceClient)r1.a).c((JobParameters)target);
                break;
            }
            case 18: {
                // Kind 18: builds an "_err" event from the bundle with origin "auto" and the
                // current wall-clock time, and passes it with the app id to the engine's h method.
                EngineTask owner=(EngineTask)target;
                com.google.android.gms.measurement.internal.AnalyticsUtils utils = owner.b.P();
                AnalyticsEngine engine=owner.b;
                engine.c().getClass();
                long now=System.currentTimeMillis();
                // The false argument is passed unchanged to D0; the resulting event must be
                // non-null before it is handed on.
                AnalyticsEvent errorEvent = utils.D0("_err", (Bundle)extra, "auto", now, false);
                Checks.requireNonNull(errorEvent);
                engine.h(errorEvent,(String) input);
                break;
            }
            case 19:
                deliverResult();
                break;
            case 20: {
                // Kind 20: forwards the event name and map to the web view listener held by the
                // holder.
                ListenerHolder intentQueueHolder = (ListenerHolder)extra;
                JsEventSink listener = (AdWebView) intentQueueHolder.listener;
                // A holder with no listener drops the event silently.
                if(listener!=null) {
                    listener.a((String) input,(Map) target);
                }
                break;
            }
            case 21:
                // Kind 21 runs the callable on the current thread and posts only its result.
                runAndPost();
                break;
            case 22: {
                h1_2 insets = (h1_2)extra;
                View view=(View)input;
                // Insets are applied to the view before the animator starts, so the animation
                // begins from the inset layout.
                ViewInsets.apply(view,insets);
                ((ValueAnimator)target).start();
                break;
            }
            case 23: {
                // Kind 23: passes the listener and page-change event to the pager controller's
                // dispatcher.
                PagerController viewPagerController =(PagerController)input;
                PageChangeListener viewPagerPageChangeListener = (PageChangeListener)extra;
                PageChangeEvent event = (PageChangeEvent)target;
                viewPagerController.dispatcher.dispatch(viewPagerPageChangeListener,event);
                break;
            }
            case 24:
                // Kinds 24 to 26 use their own helper methods, which read the same three slots.
                queueCookieCheck();
                break;
            case 25:
                sendCookieRequest();
                break;
            case 26:
                sendWithParams();
                break;
            case 0: {
                    // Kind 0: parses an action's JSON arguments and offers the action to each
                    // handler in turn until one reports it handled.
                    String name = (String) input;
                    if (!TextUtils.isEmpty(name)) {
                        // The name is lowercased with the default locale, so handlers compare
                        // against a lowercase name.
                        name = name.toLowerCase();
                        final String json = (String) extra;
                        JSONObject args;
                        // A missing or empty argument string gives an empty JSONObject instead of
                        // a parse error.
                        if (TextUtils.isEmpty(json)) {
                            args = new JSONObject();
                        } else {
                            try {
                                args = new JSONObject(json);
                            } catch (JSONException ex) {
                                // Unparseable arguments end the task after logging; no handler is
                                // asked.
                                Log.d("UserMessagingPlatform", "Action[" + name + "]: failed to parse args: " + json);
                                return;
                            }
                        }
                        Log.d("UserMessagingPlatform", "Action[" + name + "]: " + args.toString());
                        // Handlers are tried in array order; for example, with handlers A and B,
                        // if A returns false and B returns true, both run and the loop stops after
                        // B.
                        for (int i = 0; i < ((ActionHandler[]) this.target).length; ++i) {
                            final ActionHandler handler = ((ActionHandler[]) this.target)[i];
                            final FutureTask task = new FutureTask(new ActionCall(handler, name, args, 0));
                            // Each handler's call runs on that handler's own executor while this
                            // thread blocks on get, so handlers never run at the same time.
                            handler.executor().execute(task);
                            Boolean acted = null;
                            try {
                                acted = (Boolean) task.get();
                                // True from a handler ends the task; false moves on to the next
                                // handler.
                                if (acted) {
                                    return;
                                }
                                continue;
                            } catch (ExecutionException ex3) {
                                // A handler that throws is logged with the cause, and the next
                                // handler is tried.
                                Log.d("UserMessagingPlatform", LogHelper.concat("Failed to run Action[", name, "]: "), ex3.getCause());
                                continue;
                            } catch (InterruptedException ex2) {
                                // An interrupted wait is logged, and the loop still moves on to
                                // the next handler.
                                Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + name + "]: ", ex2);
                            }
                        }
                    } else {
                        // An empty or null action name is only logged, and no handler runs.
                        Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    }
                break;
            }
        }
    }
}
