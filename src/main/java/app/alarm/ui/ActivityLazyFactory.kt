/*
 * Builds, on demand, the object a lazy holder needs from an activity, chosen by kind: view-model
 * store, creation extras, a saved-state view-model factory, a fully-drawn reporter or a back
 * dispatcher. Kind 6 wraps a new instance of this class with kind 5, so the reporter's callback
 * comes back here and calls reportFullyDrawn.
 */
package app.alarm.ui

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedDispatcher as B_2
import androidx.activity.addObserverForBackInvoker
import androidx.activity.ComponentActivity
import androidx.activity.DefaultBackAction
import androidx.activity.FullyDrawnReporterCore
import androidx.activity.reportFullyDrawnExecutor
import androidx.lifecycle.SavedStateViewModelFactory as O_2
import app.ads.TaskRunner as BackCallbackRunnable

class ActivityLazyFactory(
    val activity: ComponentActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 2 return the same thing, as do kinds 1 and 3. Kind 5 acts only through its
        // side effect and returns Unit.
        when (kind) {
            0 -> return activity.viewModelStore
            1 -> return activity.defaultViewModelCreationExtras
            2 -> return activity.viewModelStore
            3 -> return activity.defaultViewModelCreationExtras
            // Intent extras become the factory's default arguments, and they are null when there
            // is no intent.
            4 -> return activity.let { O_2(it.application, it, it.intent?.extras) }
            5 -> activity.reportFullyDrawn()
            6 -> return FullyDrawnReporterCore(activity.reportFullyDrawnExecutor, ActivityLazyFactory(activity, 5))
            else -> {
                val dispatcher = B_2(DefaultBackAction(activity, 1))
                if (Build.VERSION.SDK_INT >= 33) {
                    // The back invoker observer has to be registered on the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // When the work is posted, the dispatcher is returned before its observer
                        // is registered.
                        Handler(Looper.getMainLooper()).post(
                            BackCallbackRunnable(activity, 18, dispatcher)
                        )
                    } else {
                        activity.addObserverForBackInvoker(dispatcher)
                    }
                }
                return dispatcher
            }
        }
        return Unit
    }
}
