/*
 * Runnable that calls a static GaugeManager method later, with the manager, a session id and the
 * process state. Mode 0 calls GaugeManager.d, and any other mode calls GaugeManager.a.
 */
package metrics;

import perfdata.ProcessState;

import com.google.firebase.perf.session.gauges.GaugeManager;

public final class GaugeTask implements Runnable {
   public final GaugeManager gaugeManager;
   public final String sessionId;
   public final ProcessState metadata;
   public final int mode;

   public GaugeTask(GaugeManager gaugeManager, String sessionId, ProcessState metadata, int mode) {
      this.mode = mode;
      this.gaugeManager = gaugeManager;
      this.sessionId = sessionId;
      this.metadata = metadata;
   }

   @Override
   public final void run() {
      // All arguments are captured in the constructor, so the call uses the session id and state
      // from when the task was built, not from when it runs.
      switch (this.mode) {
         case 0:
            GaugeManager.d(this.gaugeManager, this.sessionId, this.metadata);
            return;
         default:
            GaugeManager.a(this.gaugeManager, this.sessionId, this.metadata);
            return;
      }
   }
}
