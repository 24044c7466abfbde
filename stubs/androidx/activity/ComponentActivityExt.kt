// Stand-in for two private members of androidx.activity.ComponentActivity that the merged task
// classes call (app.ads.TaskRunner kind 18, app.alarm.ui.ActivityLazyFactory), written over the
// activity's public API.
package androidx.activity

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.concurrent.Executor

/** From API 33 the dispatcher takes the window's back-invoked dispatcher once the activity is created. */
fun ComponentActivity.addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
        }
    })
}

/** Runs fully-drawn reports on the activity's main thread. */
val ComponentActivity.reportFullyDrawnExecutor: Executor
    get() = ContextCompat.getMainExecutor(this)
