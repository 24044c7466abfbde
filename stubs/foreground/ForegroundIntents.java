// Stand-in for WorkManager's SystemForegroundDispatcher intents.
package foreground;

/**
 * The context and info are ignored, unlike WorkManager, which also adds notification extras and
 * targets its foreground service.
 */
public class ForegroundIntents {
    public static android.content.Intent createStartIntent(android.content.Context context, workmodel.WorkGenerationalId id, info.ForegroundInfo info) { return new android.content.Intent("ACTION_START_FOREGROUND").putExtra("KEY_WORKSPEC_ID", id.workSpecId).putExtra("KEY_GENERATION", id.generation); }
}
