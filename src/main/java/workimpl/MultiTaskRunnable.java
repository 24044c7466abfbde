/*
 * Runnable that dispatches on mode to one of eight unrelated jobs, casting the untyped target and
 * payload to what that branch expects. The branches start a WorkerRunner's worker once a
 * prerequisite future resolves, schedule a delayed WorkSpec, deliver a loaded font, begin tracking
 * constraints for a running WorkSpec, push ForegroundInfo to the system foreground updater,
 * evaluate JavaScript, prepend an ad signal, and complete an IPC service binding. The two branches
 * that feed futures catch any Throwable and set it on the matching future instead of letting it
 * escape.
 */
package workimpl;

import app.work.ConsentTaskRunnable;

import workmodel.WorkSpec;
import app.dispatch.DispatchHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.RemoteException;

import adsbridge.SignalQueue;
import adsbridge.TaggingJsInterface;
import async.ResultFuture;
import delay.DelayedWorkTracker;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import futures.CancellationMarker;
import futures.SettableFuture;
import ipc.ConnectionTask;
import ipc.IpcConnection;
import systemforeground.ForegroundDispatcher;

import work.ForegroundInfo;
import work.ForegroundUpdater;
import work.WorkManagerLogger;

import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.SignalDeque;
import com.google.android.gms.internal.ads.SignalFactory;
import com.google.android.gms.internal.ads.JsInterfaceHolder;
import com.google.android.gms.internal.ads.AdSignal;
import com.google.android.gms.internal.ads.SignalEntry;

import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import workutils.ForegroundWorkRunnable;
import workutils.SystemForegroundUpdater;

public final class MultiTaskRunnable implements Runnable{
	/**
	 * Values 0 to 6 select a case; any other value runs the IPC connection branch.
	 */
	public final int mode;
	public final Object target;
	public final Object payload;

	public MultiTaskRunnable(Object target, int mode, Object payload) {
		this.mode = mode;
		this.target = target;
		this.payload = payload;
	}

	// The flag only selects this constructor, which takes the payload first.
	public MultiTaskRunnable(Object payload, Object target, int mode, boolean flag) {
		this.mode = mode;
		this.payload = payload;
		this.target = target;
	}

	@Override
	public void run() {
		switch (this.mode) {
			case 0:
				// A runner whose future already holds a cancellation marker is skipped, so a
				// cancelled worker is not started here.
				if (!(((WorkerRunner)this.target).future.value instanceof CancellationMarker)) {
					try {
						((ResultFuture)this.payload).get();
						WorkManagerLogger.get().debug(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner)this.target).workSpec.workerClassName);
						WorkerRunner runner = (WorkerRunner)this.target;
						// From here the runner's future follows the future returned by the
						// worker's startWork.
						runner.future.setFuture(runner.worker.startWork());
					} catch (Throwable t) {
						((WorkerRunner)this.target).future.setException(t);
					}
				}

				return;
			case 1:
				WorkManagerLogger logger = WorkManagerLogger.get();
				String tag = DelayedWorkTracker.TAG;
				WorkSpec workSpec = (WorkSpec)this.payload;
				logger.debug(tag, "Scheduling work " + workSpec.id);
				((DelayedWorkTracker)this.target).scheduler.schedule(workSpec);
				return;
			case 2:
				FontCallback fontCallback = (FontCallback)((DispatchHolder)this.payload).target;
				// A holder whose target is null drops the typeface without any call.
				if (fontCallback != null) {
					fontCallback.onFontRetrieved((Typeface)this.target);
				}

				return;
			case 3:
				WorkProcessor processor = ((ForegroundDispatcher)this.target).workManager.processor;
				String workSpecId = (String)this.payload;
				WorkSpec runningSpec;
				// Foreground workers are checked before enqueued ones, and processor.lock is
				// released before the dispatcher's lock is taken, so this branch never holds both
				// locks at once.
				synchronized(processor.lock) {
					WorkerRunner runner = (WorkerRunner)processor.foregroundWorkers.get(workSpecId);
					if (runner == null) {
						runner = (WorkerRunner)processor.enqueuedWorkers.get(workSpecId);
					}

					runningSpec = runner != null ? runner.workSpec : null;
				}

				// Work without constraints, or an id found in neither map, leaves the dispatcher
				// unchanged.
				if (runningSpec != null && runningSpec.hasConstraints()) {
					synchronized(((ForegroundDispatcher)this.target).lock) {
						((ForegroundDispatcher)this.target).workSpecsById.put(com.bumptech.glide.AppUtils.generationalId(runningSpec), runningSpec);
						((ForegroundDispatcher)this.target).trackedWorkSpecs.add(runningSpec);
						ForegroundDispatcher dispatcher = (ForegroundDispatcher)this.target;
						// The tracker receives the whole tracked list after each addition, not
						// only the new spec.
						dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
					}
				}

				return;
			case 4:
				if (!(((ForegroundWorkRunnable)this.target).future.value instanceof CancellationMarker)) {
					try {
						ForegroundInfo foregroundInfo = (ForegroundInfo)((SettableFuture)this.payload).get();
						// A null ForegroundInfo becomes an IllegalStateException, which the catch
						// below stores on the future.
						if (foregroundInfo == null) {
							throw new IllegalStateException("Worker was marked important (" + ((ForegroundWorkRunnable)this.target).workSpec.workerClassName + ") but did not provide ForegroundInfo");
						}

						WorkManagerLogger.get().debug(ForegroundWorkRunnable.TAG, "Updating notification for " + ((ForegroundWorkRunnable)this.target).workSpec.workerClassName);
						ForegroundWorkRunnable foregroundRunnable = (ForegroundWorkRunnable)this.target;
						SettableFuture future = foregroundRunnable.future;
						ForegroundUpdater updater = foregroundRunnable.foregroundUpdater;
						Context context = foregroundRunnable.context;
						UUID id = foregroundRunnable.worker.getId();
						// The cast expects the system updater; any other ForegroundUpdater throws
						// ClassCastException, which the catch also stores on the future.
						SystemForegroundUpdater systemUpdater = (SystemForegroundUpdater)updater;
						SettableFuture updateFuture = new SettableFuture();
						ConsentTaskRunnable updateTask = new ConsentTaskRunnable(systemUpdater, updateFuture, id, foregroundInfo, context, 6, false);
						systemUpdater.taskExecutor.execute(updateTask);
						// The runnable's future now follows updateFuture, which the update task
						// running on the updater's executor is given to complete.
						future.setFuture(updateFuture);
					} catch (Throwable t) {
						((ForegroundWorkRunnable)this.target).future.setException(t);
					}
				}

				return;
			// Same job as mode 5 in DispatchRunnable, but here target holds the script and payload
			// holds the holder.
			case 5:
				((TaggingJsInterface)((JsInterfaceHolder)this.payload).c).webView.evaluateJavascript((String)this.target, null);
				return;
			case 6:
				SignalQueue signalQueue = (SignalQueue)this.payload;
				// Only the array's first element is used; a null first element adds nothing to the
				// queue.
				SignalEntry entry = ((SignalEntry[])this.target)[0];
				if (entry != null) {
					AdSignal signal = SignalFactory.N(entry);
					SignalDeque signals = signalQueue.signals;
					synchronized(signals) {
						// addFirst puts the newest signal at the head of the deque, and the insert
						// is guarded by the deque's own monitor.
						signals.a.addFirst(signal);
					}
				}

				return;
			// The whole branch runs under the connection's monitor.
			default:
				IpcConnection connection = (IpcConnection)this.payload;
				IBinder binder = (IBinder)this.target;
				synchronized (connection) {
					// A null binder fails the connection with code 0 and sets no messenger.
					if (binder == null) {
						connection.failConnection(0, "Null service connection");
					} else {
						try {
							connection.messenger = new Cj(binder);
						} catch (RemoteException e) {
							connection.failConnection(0, e.getMessage());
							// Returning here skips the state change and the follow-up task, so the
							// connection keeps whatever state failConnection set.
							return;
						}
						// The state becomes 2 only after the messenger is built, and the
						// ConnectionTask is submitted after that.
						connection.state = 2;
						((ScheduledExecutorService)connection.client.executor).execute(new ConnectionTask(connection, 1));
					}
				}
				return;
		}
	}
}
