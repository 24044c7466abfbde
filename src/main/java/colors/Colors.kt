package colors

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

/** Colour resources by id. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}

/** Black or white, whichever reads better on the given colour. */
object ColorUtils {
    @JvmStatic
    fun getContrastColor(color: Int): Int {
        // These are luma weights scaled to 0..1. For example, pure yellow gives 0.886, so it gets
        // black.
        val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        return if (luminance > 0.5) Color.BLACK else Color.WHITE
    }
}

/** The primary colour the lists were last drawn with. */
object ColorHolder {
    @JvmStatic
    var primaryColor: Int = 0
        private set

    @JvmStatic
    fun update(color: Int) {
        primaryColor = color
    }
}
