/*
 * Samples JVM heap use at a fixed rate on a single background thread and queues each sample as an
 * AndroidMemoryReading. startCollecting schedules a MemoryReadingTask. On each run, that task
 * calls createReading with the timer and adds any non-null result to memoryReadings. A concurrent
 * queue is used, so the sampling thread and readers can share it without a lock.
 */
package metrics;

import perfdata.MemoryReadingBuilder;
import perflog.PerfLogger;
import perfutil.Timer;
import perfutil.Conversions;

import app.util.ValueUtils;

import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryCollector {
   public static final PerfLogger logger = PerfLogger.getInstance();
   public final ScheduledExecutorService executor;
   public final ConcurrentLinkedQueue memoryReadings;
   public final Runtime runtime;
   public ScheduledFuture collectionFuture;
   /**
    * Holds -1 until startCollecting runs, then the most recently requested period in milliseconds.
    */
   public long samplingPeriod;

   public MemoryCollector() {
      this.collectionFuture = null;
      this.samplingPeriod = -1L;
      this.executor = Executors.newSingleThreadScheduledExecutor();
      this.memoryReadings = new ConcurrentLinkedQueue();
      this.runtime = Runtime.getRuntime();
   }

   /**
    * The first reading runs immediately (zero initial delay) and then every period milliseconds.
    * scheduleAtFixedRate throws IllegalArgumentException if period is zero or negative.
    */
   public final synchronized void startCollecting(long period, Timer source) {
      this.samplingPeriod = period;

      try {
         this.collectionFuture = this.executor.scheduleAtFixedRate(new MemoryReadingTask(this, source, 0), 0L, period, TimeUnit.MILLISECONDS);
      } catch (RejectedExecutionException e) {
         logger.warn("Unable to start collecting Memory Metrics: " + e.getMessage());
      }

   }

   public final AndroidMemoryReading createReading(Timer source) {
      if (source == null) {
         return null;
      } else {
         long base = source.baseTime;
         // The timestamp is the timer's base plus its elapsed time. For example, base 1,000,000
         // and elapsed 250 give 1,000,250.
         long timestamp = base + source.elapsed();
         MemoryReadingBuilder builder = AndroidMemoryReading.newBuilder();
         builder.setTimestampUs(timestamp);
         // Heap in use, reported in kilobytes.
         long usedBytes = this.runtime.totalMemory() - this.runtime.freeMemory();
         // The byte count is multiplied by ValueUtils.unitBytes(5) before dividing by 1024, and
         // the result is narrowed with Conversions.toInt.
         builder.setUsedMemoryKb(Conversions.toInt(ValueUtils.unitBytes(5) * usedBytes / 1024L));
         return (AndroidMemoryReading)builder.build();
      }
   }
}
