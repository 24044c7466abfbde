package app.text

import android.graphics.Typeface
import android.widget.TextView
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.flatbuffer.MetadataList
import java.nio.ByteBuffer

/** Text helpers for input fields and argument checks. */
object TextHelper {
    /** The field's text without surrounding spaces. */
    @JvmStatic
    fun getText(editText: TextView): String = editText.text.toString().trim()

    /**
     * Throws only when condition is false. The message is built by the caller even when the check
     * passes.
     */
    @JvmStatic
    fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** A line height must not be negative. */
    @JvmStatic
    fun checkLineSpacing(lineHeight: Int): Int {
        // Zero is accepted; only negative values throw.
        if (lineHeight < 0) throw IllegalArgumentException("lineHeight must not be negative")
        return lineHeight
    }

    /** Reads the emoji metadata list from an emoji font file (TaskRunnable 9), through EmojiCompat. */
    @JvmStatic
    fun readMetadata(buffer: ByteBuffer): MetadataList = MetadataRepo.create(Typeface.DEFAULT, buffer).metadataList
}
