/*
 * Runnable that takes one CPU reading from collector at the time given by source. If the reading
 * is not null, it appends it to the collector's cpuReadings queue. The mode value does not change
 * this behaviour, because both branches do the same work.
 */
package metrics;

import perfutil.Timer;

import com.google.firebase.perf.v1.CpuMetricReading;

public final class CpuReadingTask implements Runnable {
   public final CpuCollector collector;
   public final Timer source;
   /**
    * Any value, not just 0, leads to the same work.
    */
   public final int mode;

   public CpuReadingTask(CpuCollector collector, Timer source, int mode) {
      this.mode = mode;
      this.collector = collector;
      this.source = source;
   }

   @Override
   public final void run() {
      // Every mode takes one reading and queues it.
      switch (this.mode) {
         case 0: {
            CpuMetricReading reading = this.collector.createReading(this.source);
            // A null reading is skipped, so the queue holds only readings that were actually
            // produced.
            if (reading != null) {
               this.collector.cpuReadings.add(reading);
            }
            return;
         }
         default: {
            CpuMetricReading reading = this.collector.createReading(this.source);
            if (reading != null) {
               this.collector.cpuReadings.add(reading);
            }
            return;
         }
      }
   }
}
