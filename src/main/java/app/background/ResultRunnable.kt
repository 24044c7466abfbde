/*
 * Wraps one deferred action so it can be run later through Runnable, with mode choosing how owner,
 * data and value are read. Mode 0 passes value and data to a holder's callback. Mode 1 hands a
 * SyncResult to a result registry. Mode 2 turns a failed intent-sender launch into result code 0.
 * Any other mode shows a toast. The second constructor always builds the toast case.
 */
package app.background

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.activity.ResultRegistryCore
import com.bumptech.glide.AppUtils
import contracts.SyncResult
import results.ResultCallback
import java.io.Serializable

class ResultRunnable : Runnable {
    val data: Any
    val owner: Any
    val mode: Int
    val value: Int

    /**
     * run() casts owner and data by mode, so their types must match it: mode 1, for example, needs
     * a ResultRegistryCore owner and SyncResult data.
     */
    constructor(argument: Int, requestCode: Int, target: Any, serializable: Any) {
        mode = requestCode
        owner = target
        value = argument
        data = serializable
    }

    constructor(context: Context, message: String, delay: Int) {
        mode = 3
        owner = context
        data = message
        value = delay
    }

    override fun run() {
        when (mode) {
            0 -> {
                val runnable = (owner as ResultReceiverHolder).callback
                (runnable as InstallResultReceiver).report(value, data as Serializable?)
            }
            1 -> {
                // Hands the result to the registered callback, or keeps it until one is registered
                val registry = owner as ResultRegistryCore
                val result = (data as SyncResult).value
                // value is used as the request code; if no key is mapped to it, the result is
                // dropped.
                val key = registry.codeToKey[value]
                if (key != null) {
                    val entry = registry.keyToCallback[key]
                    val callback = entry?.callback
                    // With no callback for the key, any pending entry is replaced by the parsed
                    // result stored in parsedResults.
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults[key] = result
                        return
                    }
                    // The callback fires only if the key was still active; removing the key means
                    // a repeat delivery for it is ignored.
                    if (registry.activeKeys.remove(key)) {
                        @Suppress("UNCHECKED_CAST")
                        (callback as ResultCallback<Any?>).onResult(result)
                        return
                    }
                    return
                }
            }
            2 -> {
                val registry = owner as ResultRegistryCore
                val exception = data as IntentSender.SendIntentException
                // The exception rides along as an extra on an intent-sender request intent for the
                // request code in value.
                registry.deliverResult(
                    value,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            exception
                        )
                )
            }
            else -> {
                val context = owner as Context
                AppUtils.showToastNow(context, data as String, value)
            }
        }
    }
}
