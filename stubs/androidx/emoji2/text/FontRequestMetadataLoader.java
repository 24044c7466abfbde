// Stand-in for EmojiCompat's font-request loader (library internal, used by app.layout.TaskRunnable
// kind 9): context, lock, callback, retrieveFontInfo() fetches the font, cleanUp() cleans up.
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontsContractCompat;
import app.emoji.MetadataRepo;

public abstract class FontRequestMetadataLoader {
    public interface Callback {
        void onLoaded(MetadataRepo repo);

        void onFailed(Throwable throwable);
    }

    public final Context context;
    public final Object lock = new Object();
    public Callback callback;

    protected FontRequestMetadataLoader(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract FontsContractCompat.FontInfo retrieveFontInfo() throws Exception;

    /** Drops the callback once loading ended. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
