// Stand-in for EmojiCompat's font-request loader under its shrunk name (library internal, used by
// app.layout.TaskRunnable kind 9): a = context, d = lock, h = callback, c() fetches the font, a() cleans up.
package androidx.emoji2.text;

import android.content.Context;
import androidx.core.provider.FontsContractCompat;
import app.emoji.MetadataRepo;

public abstract class o_2 {
    public interface Callback {
        void onLoaded(MetadataRepo repo);

        void onFailed(Throwable throwable);
    }

    public final Context a;
    public final Object d = new Object();
    public Callback h;

    protected o_2(Context context, Callback callback) {
        a = context;
        h = callback;
    }

    public abstract FontsContractCompat.FontInfo c() throws Exception;

    /** Drops the callback once loading ended. */
    public void a() {
        synchronized (d) {
            h = null;
        }
    }
}
