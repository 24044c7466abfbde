/*
 * Takes the runtime and a snapshot of system memory from ActivityManager when it is built.
 * memoryInfo is filled once in the constructor, and this class does not refresh it.
 */
package metrics;

import android.app.ActivityManager;
import android.content.Context;

import perflog.PerfLogger;

public final class MemoryProbe {
   private static final PerfLogger logger = PerfLogger.getInstance();
   public final Runtime runtime;
   public final ActivityManager activityManager;
   public final ActivityManager.MemoryInfo memoryInfo;

   public MemoryProbe(Context context) {
      this.runtime = Runtime.getRuntime();
      this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
      this.memoryInfo = new ActivityManager.MemoryInfo();
      this.activityManager.getMemoryInfo(this.memoryInfo);
   }
}
