/*
 * Application subclass that receives timer commands over EventBus on the main thread and keeps
 * each started CountDownTimer in a map by timer id, so later stop and remove events can cancel it.
 * Timer-store lookups and state changes are handed to TaskRunner as action objects. Process
 * lifecycle callbacks scan all stored timers when the app goes to the background or returns, and
 * check whether a stopwatch session is running. The ON_START handler also shows a held app-open ad
 * or requests one. onCreate must run first, because it creates appOpenAdManager, which
 * onActivityStarted and onMoveToForeground read.
 */
package com.norsadex.clock.sleeptracker

import tasks.TaskRunner
import app.regex.TimerStoreAction

import app.ads.AdEventCallback
import app.ads.AdLoadCallback
import app.timers.AppCountDownTimer
import app.db.DatabaseProvider
import app.ads.LifecycleListenerSet
import app.timers.PauseTimerAction
import app.timers.PostEventAction
import app.ads.RemoteConfigListener
import app.timers.RunningTimersCollector
import app.timers.TimerNotifier

import app.tracker.TimerLookupAction
import app.tracker.StopwatchState
import app.tracker.TrackingSession

import events.TimerEvent
import events.TimerRef
import events.TimerRemove
import events.TimerSettings
import events.TimerStop

import app.alarm.services.TimerFinishedEvent
import app.alarm.services.TimerRunningEvent

import app.background.StartupRunnable

import app.transform.DispatchLambda

import app.reminder.ReminderRepository

import app.util.DispatchLambda as TimerStateUpdate

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import taskapi.Tasks

import utils.AlarmUtils

import listeners.AdCallbackTarget

import ads.AdRequestCallback as LoadRequest
import ads.AdRequestBuilder as RequestBuilder

import remoteconfig.ConfigSettings
import remoteconfig.ConfigSettingsTask
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider

import com.norsadex.clock.sleeptracker.CallerSDK.CallEndedDialogActivity
import com.norsadex.clock.sleeptracker.CallerSDK.StartupLoader
import com.norsadex.clock.sleeptracker.activities.SplashActivity
import com.norsadex.clock.sleeptracker.models.TimerState
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.AppHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

import org.greenrobot.eventbus.ThreadMode

class App : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object{
        val defaultValue:Int = 0
    }

    /**
     * Assigned in onCreate. Its isDestroyed flag, isStarted flag and listeners field hold the
     * app-open ad state that onActivityStarted and onMoveToForeground read and change.
     */
    lateinit var appOpenAdManager: LifecycleListenerSet
    /**
     * The most recently started activity. It is updated only while appOpenAdManager.isDestroyed is
     * false, and onMoveToForeground uses it both to decide whether to skip and as the activity for
     * showing or loading an ad.
     */
    lateinit var currentActivity: Activity


    // Map to store running countdown timers by timer id
    val timers = mutableMapOf<Int, CountDownTimer>()
    lateinit var firebaseRemoteConfig: RemoteConfig

    /**
     * Both stores come from DatabaseProvider with selector 0 or 1 and are created lazily on first
     * access, not in onCreate.
     */
    val database = lazy(DatabaseProvider(this, 0))
    /**
     * The provider is cast to a function returning ReminderRepository so that `by lazy` can call
     * it on first use.
     */
    @Suppress("UNCHECKED_CAST")
    val repository by lazy(DatabaseProvider(this, 1) as () -> ReminderRepository)

    @JvmField
    val refreshNativeEvent = MutableLiveData<Boolean>()

    /** Network state that the after-call screen's ad slot observes (load(activity, observer)). */
    @JvmField
    val startupLoader = StartupLoader(this)

    /**
     * A missing id makes cancel() a no-op through the safe call, but the Idle state is still
     * recorded in the store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimerStop) {
        timers[event.timerId]?.cancel()
        updateTimerState(
            timerId = event.timerId,
            state = TimerState.Idle,
        )

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimerRemove) {
        // The countdown is cancelled before the store action is queued, so no further ticks arrive
        // for the id being removed.
        timers[event.timerId]?.cancel()
        val timerStore = AlarmUtils.getTimerStore(this@App)
        TaskRunner.run(
            TimerStoreAction(
                event.timerId,
                2,
                timerStore,
                PostEventAction.primary,
            ),
        )
    }

    /**
     * The Running state is queued before the countdown starts. Assigning by id replaces any
     * earlier map entry for the same timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimerSettings) {
        val timerDuration = event.duration
        // The remaining time counts down from timerDuration; the original duration travels with
        // the event (the full duration on a fresh start, the timer's own length on a resume).
        val origDuration = event.origDuration

        // Running carries the original length first and the remaining time second. For example, a
        // 60 000 ms timer resumed with 20 000 ms left becomes Running(60000, 20000).
        val state = TimerState.Running(origDuration, timerDuration)

        updateTimerState(
            timerId = event.timerId,
            state = state,
        )

        val counterTimer = AppCountDownTimer(this@App, event, timerDuration)

        // CountDownTimer.start() returns the same timer. The map therefore holds the running
        // instance that the TimerStop and TimerRemove handlers cancel.
        timers[event.timerId] = counterTimer.start()
    }

    /**
     * The finish event is handled by wrapping a TimerNotifier in a TimerLookupAction for this
     * timer id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimerEvent) {
        Log.d("TIMER121", "Finish: Received TimerEvent.Finish")

        val timerStore = AlarmUtils.getTimerStore(this@App)
        val action = TimerNotifier(this@App, event)
        TaskRunner.run(
            TimerLookupAction(
                action,
                timerStore,
                event.timerId,
                0,
            ),
        )
    }

    /**
     * Pausing follows the same lookup path, with PauseTimerAction receiving the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TimerRef) {
        Log.d("TIMER121", "Pause: Received TimerEvent.Pause")

        val timerStore = AlarmUtils.getTimerStore(this@App)
        TaskRunner.run(
            TimerLookupAction(
                PauseTimerAction(
                    this@App,
                    event,
                ),
                timerStore,
                event.timerId,
                0,
            ),
        )
    }

    /**
     * ProcessLifecycleOwner raises ON_STOP only when the whole app leaves the foreground, not for
     * each activity. The stopwatch runnable is posted to the main looper, so it runs on a later
     * pass of the main thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        AlarmUtils.getTimerStore(this).getAllTimers(
            DispatchLambda(
                3,
                this,
            ),
        )
        if (TrackingSession.state == StopwatchState.RUNNING) {
            Handler(
                Looper.getMainLooper(),
            ).post(
                StartupRunnable(
                    this,
                    3,
                ),
            )
        }
    }

    /**
     * Two methods observe ON_START: this one handles timer and stopwatch events, and
     * onMoveToForeground handles the ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        EventBus.getDefault().post(TimerFinishedEvent.INSTANCE)
        AlarmUtils.getTimerStore(this).getAllTimers(RunningTimersCollector(this))
        if (TrackingSession.state == StopwatchState.RUNNING) {
            EventBus.getDefault().post(TimerRunningEvent.INSTANCE)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * This is the only activity callback with a body. Once an ad has been shown (isDestroyed is
     * true), currentActivity keeps the last activity set before that.
     */
    override fun onActivityStarted(activity: Activity) {

        if (!appOpenAdManager.isDestroyed) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * Activities start only after this returns. appOpenAdManager is therefore assigned before
     * onActivityStarted can read it, even though the callbacks are registered earlier.
     */
    override fun onCreate() {
        super.onCreate()

        // Runs before the FirebaseApp.getInstance() lookup of the remote-config provider further down.
        FirebaseApp.initializeApp(this)

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Registration lets the @Subscribe handlers above receive events. onTerminate unregisters
        // it.
        EventBus.getDefault().register(this)

        FirebaseAnalytics.getInstance(this)
        appOpenAdManager = LifecycleListenerSet(0)

        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this, config)
        // The instance is looked up under "firebase" after initializeApp has run.
        firebaseRemoteConfig = (FirebaseApp.getInstance().get(RemoteConfigProvider::class.java) as RemoteConfigProvider).get("firebase")
        // The builder's minimum fetch interval is set to 0L. fetchTimeout keeps whatever value
        // ConfigSettings(0) starts with, and both are copied into the applied settings.
        val settingsBuilder = ConfigSettings(0)
        settingsBuilder.setMinimumFetchInterval(0L)
        // Copy the builder's values into the settings that get applied
        val settings = ConfigSettings()
        settings.fetchTimeout = settingsBuilder.fetchTimeout
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval
        val remoteConfig = firebaseRemoteConfig
        // The settings task is submitted on the remote config's own executor and not awaited
        // before fetchAndActivate is called.
        Tasks.call(
            remoteConfig.executor,
            ConfigSettingsTask(remoteConfig, 0, settings),
        )
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
            RemoteConfigListener(
                0,
                this,
            ),
        )

    }

    /**
     * Shared by the TimerStop handler (Idle) and the TimerSettings handler (Running). The state
     * goes into a TimerStateUpdate that is applied through a lookup of timerId in the timer store.
     */
    fun updateTimerState(timerId: Int, state: TimerState) {
        val timerStore = AlarmUtils.getTimerStore(this@App)
        TaskRunner.run(
            TimerLookupAction(
                TimerStateUpdate(
                    state,
                    1,
                    this@App,
                ),
                timerStore,
                timerId,
                0,
            ),
        )
    }

    /**
     * Mirrors the registration in onCreate.
     */
    override fun onTerminate() {
        EventBus.getDefault().unregister(this)
        super.onTerminate()

    }

    /**
     * The checks run in order. Splash, the call-ended dialog, or sentOutsideApp == 1 only log. An
     * interstitial on screen returns. Otherwise the network must be up and the ads status exactly
     * "on": "On" fails because ignoreCase is false. A held ad is shown once; with no ad and no
     * pending load, a load is requested.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AppHelper.fullScreenAdShowing = false

        Log.d("APPOPEN", "currentActivity:-----iffff------ " + currentActivity)
        // No ad is shown over the splash screen or the call-ended dialog, or when AppHelper.sentOutsideApp is 1.
        if (currentActivity is SplashActivity || currentActivity is CallEndedDialogActivity || AppHelper.sentOutsideApp == 1) {
            Log.d("APPOPEN", "onMoveToForeground:-----iffff------ ")

        } else {
            Log.d("APPOPEN", "onMoveToForeground:-----elseee------ ")
            // When AppHelper.interstitialShowing is true, the ad step is skipped entirely.
            if (AppHelper.interstitialShowing == true){
                return
            }
            if (AppHelper.isNetworkConnected(this@App) && AppHelper.getAdsStatus(this).equals("on", ignoreCase = false)
            ) {
                Log.d("APPOPEN", "onMoveToForeground: ")
                val adManager = appOpenAdManager
                val activity = currentActivity
                val callback = AdCallbackTarget(1)
                // Within this class isDestroyed is set only right before an ad is shown. After the
                // first show, every later foreground returns here.
                if (adManager.isDestroyed) {
                    return
                }
                // A null value means no ad is held, so control falls through to the load request.
                val ad = adManager.listeners as AppOpenAd?
                if (ad != null) {
                    // Show the loaded ad and report its events to the callback
                    ad.fullScreenContent.callback = AdEventCallback(adManager, 0, callback)
                    // Set before show(activity) so that later calls return at the isDestroyed check.
                    adManager.isDestroyed = true
                    (adManager.listeners as AppOpenAd).show(activity)
                    return
                }
                try {
                    // isStarted stops a second load request while one is still pending.
                    if (!adManager.isStarted && ad == null) {
                        // Set before AppOpenAd.load, so a second foreground before the load
                        // callback arrives skips the request.
                        adManager.isStarted = true
                        val requestBuilder = RequestBuilder(1)
                        AppOpenAd.load(activity, LoadRequest(requestBuilder), AdLoadCallback(adManager))
                    }
                } catch (e: Exception) {
                    // A failed load request is ignored
                }
            }
        }
    }
}
