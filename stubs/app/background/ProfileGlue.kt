// Stand-ins for androidx.profileinstaller internals that the startup steps name (library glue for
// app.ads.TaskRunner kind 2 and app.background.StartupRunnable 0/1, ResultRunnable 0). install hands
// on to the real ProfileInstaller; its public form has no "force" flag, so that argument is unused.
package app.background

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstaller
import java.io.Serializable
import java.util.concurrent.Executor

object AsyncHandlers {
    @JvmStatic
    fun create(looper: Looper): Handler =
        if (Build.VERSION.SDK_INT >= 28) Handler.createAsync(looper) else Handler(looper)
}

object ProfileWriter {
    @JvmField
    val defaultListener = object : ProfileInstaller.DiagnosticsCallback {
        override fun onDiagnosticReceived(code: Int, data: Any?) {}
        override fun onResultReceived(code: Int, data: Any?) {}
    }

    @JvmStatic
    fun install(context: Context, executor: Executor, callback: ProfileInstaller.DiagnosticsCallback, force: Boolean) =
        ProfileInstaller.writeProfile(context, executor, callback)
}

/** Receives an install result code and its data. */
fun interface InstallResultReceiver {
    fun report(code: Int, data: Serializable?)
}

/** Pairs a result receiver with the step that reports to it. */
class ResultReceiverHolder(@JvmField val callback: InstallResultReceiver?)
