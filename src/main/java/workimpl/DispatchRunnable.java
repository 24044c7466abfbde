/*
 * Runnable that routes several unrelated small jobs through one class: mode picks the branch in
 * run and decides how the untyped target and payload are cast. The branches finish a WorkerRunner
 * after its future settles, set an overlay window's background, feed a consumer, chain a
 * SerialExecutor, record an ad click with signals appended, evaluate JavaScript, deliver a tab
 * message, and time out a pending IPC request. A mode that does not match the argument types fails
 * with ClassCastException only when run is called, not at construction.
 */
package workimpl;

import executors.SerialExecutor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import adsbridge.TaggingJsInterface;
import adsconfig.AdsSettings;
import adslog.AdsLogger;
import adsruntime.AdsRuntime;
import consumer.ValueConsumer;
import ipc.IpcConnection;
import ipc.IpcRequest;
import overlay.AdOverlay;
import tabs.TabSession;

import androidx.work.ListenableWorker;
import work.WorkManagerLogger;

import com.google.android.gms.ads.internal.util.AdOverlayHolder;
import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.ClickSignalAppender;
import com.google.android.gms.internal.ads.JsInterfaceHolder;
import com.google.android.gms.internal.ads.AdFlag;
import com.google.android.gms.internal.ads.zzaxe;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable{
	/**
	 * Values 0 to 6 select a case; any other value runs the IPC timeout branch.
	 */
	public final int mode;
	public final Object target;
	public final Object payload;

	public DispatchRunnable(int mode, Object target, String payload) {
		this.mode = mode;
		this.target = target;
		this.payload = payload;
	}

	public DispatchRunnable(Object payload, int mode, Object target) {
		this.mode = mode;
		this.payload = payload;
		this.target = target;
	}

	/**
	 * Fixes mode to 6, so run passes the message to the session's callback.
	 */
	public DispatchRunnable(TabSession session, String message, Bundle bundle) {
		this.mode = 6;
		this.target = session;
		this.payload = message;
	}

	@Override
	public void run()
	{
		switch (this.mode) {
			case 0:
				String workDescription = (String)this.payload;
				WorkerRunner runner = (WorkerRunner)this.target;
				try {
					try {
						// Blocks until the worker's future settles; get can throw
						// CancellationException, InterruptedException or ExecutionException, and
						// each is caught below.
						ListenableWorker.Result result = (ListenableWorker.Result)runner.future.get();
						if (result == null) {
							WorkManagerLogger.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
							// Returning here still runs the finally block, so onWorkFinished is
							// called and runner.result keeps its previous value.
							return;
						}

						WorkManagerLogger.get().debug(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a " + result + ".");
						runner.result = result;
					} catch (CancellationException cancelled) {
						WorkManagerLogger logger = WorkManagerLogger.get();
						String tag = WorkerRunner.TAG;
						String message = workDescription + " was cancelled";
						// A cancellation is logged only when the logger allows info-level output.
						if (logger.level <= Log.INFO) {
							Log.i(tag, message, cancelled);
						}
					} catch (InterruptedException interrupted) {
						WorkManagerLogger.get().errorWithThrowable(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", interrupted);
					} catch (ExecutionException failed) {
						WorkManagerLogger.get().errorWithThrowable(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", failed);
					}
				} finally {
					// Runs on every path, including the null-result return and each caught
					// exception, so the runner is told the work ended in all cases.
					runner.onWorkFinished();
				}

				break;
			case 1:
				((AdOverlay)((AdOverlayHolder)this.payload).overlay).activity.getWindow().setBackgroundDrawable((Drawable)this.target);
				break;
			case 2:
				((ValueConsumer)this.payload).accept(this.target);
				break;
			case 3:
				// The finally block advances the executor to its next queued task even if this
				// task throws, so one failing task does not stall the serial chain.
				try {
					((Runnable)this.target).run();
				} finally {
					SerialExecutor executor = (SerialExecutor)this.payload;
					synchronized (executor.lock) {
						executor.scheduleNext();
					}
				}
				break;
			case 4:
				TaggingJsInterface jsInterface = (TaggingJsInterface)this.target;
				Uri uri = Uri.parse((String)this.payload);

				// If appending the signals throws zzaxe, the error is logged and reported, and the
				// URI parsed from the payload is still clicked.
				try {
					AdFlag flag = AdFlags.Za;
					boolean usePreferred = ((Boolean)AdsSettings.instance.flags.get(flag)).booleanValue();
					WebView webView = jsInterface.webView;
					Context context = jsInterface.context;
					// With flag Za off, the preferred signals are skipped entirely; with it on but
					// preferredClickSignals null, the code also falls back to clickSignals.
					ClickSignalAppender preferredSignals = usePreferred ? jsInterface.preferredClickSignals : null;
					if (preferredSignals != null) {
						uri = preferredSignals.a(uri, context, webView, null);
					} else {
						uri = jsInterface.clickSignals.a(uri, context, webView, null);
					}
				} catch (zzaxe e) {
					AdsLogger.logError("Failed to append the click signal to URL: ", e);
					AdsRuntime.instance.exceptionReporter.report("TaggingLibraryJsInterface.recordClick", e);
				}

				jsInterface.clickHandler.click(uri.toString(), null);
				break;
			// Runs the payload string as script in the holder's WebView; passing no callback
			// discards any result.
			case 5:
				((TaggingJsInterface)((JsInterfaceHolder)this.target).c).webView.evaluateJavascript((String)this.payload, null);
				break;
			case 6:
				((TabSession)this.target).callback.onMessage((String)this.payload);
				break;
			// The request is looked up by id under the connection's monitor; if it was already
			// answered and removed, this branch has no effect.
			default:
				IpcConnection connection = (IpcConnection)this.payload;
				int requestId = ((IpcRequest)this.target).requestId;
				synchronized (connection) {
					IpcRequest request = (IpcRequest)connection.pendingRequests.get(requestId);
					if (request != null) {
						Log.w("MessengerIpcClient", "Timing out request: " + requestId);
						connection.pendingRequests.remove(requestId);
						request.failWith(new zzq("Timed out waiting for response", null));
						connection.releaseIfIdle();
					}
				}
		}
	}
}
