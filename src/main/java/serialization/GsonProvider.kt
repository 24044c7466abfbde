package serialization

import app.sleep.TimerStateJson
import com.google.gson.Gson

/** The app's one Gson, which knows every TimerState subtype. */
object GsonProvider {
    /**
     * JvmField lets Java callers read GsonProvider.gson as a plain static field, with no getter.
     */
    @JvmField
    val gson: Gson = TimerStateJson.GSON
}
