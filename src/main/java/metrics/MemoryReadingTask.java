/*
 * Runnable that MemoryCollector.startCollecting schedules with mode 0. Each run asks the collector
 * for a heap reading at the timer's current time and appends it to memoryReadings. A null reading,
 * which createReading returns for a null timer, is dropped.
 */
package metrics;

import perfutil.Timer;

import com.google.firebase.perf.v1.AndroidMemoryReading;

public final class MemoryReadingTask implements Runnable {
   public final MemoryCollector collector;
   public final Timer source;
   public final int mode;

   public MemoryReadingTask(MemoryCollector collector, Timer source, int mode) {
      this.mode = mode;
      this.collector = collector;
      this.source = source;
   }

   @Override
   public final void run() {
      // Every mode takes one reading and queues it.
      switch (this.mode) {
         case 0: {
            AndroidMemoryReading reading = this.collector.createReading(this.source);
            // This add runs on the collector's executor thread; memoryReadings is a
            // ConcurrentLinkedQueue, so no lock is needed.
            if (reading != null) {
               this.collector.memoryReadings.add(reading);
            }
            return;
         }
         default: {
            AndroidMemoryReading reading = this.collector.createReading(this.source);
            if (reading != null) {
               this.collector.memoryReadings.add(reading);
            }
            return;
         }
      }
   }
}
