// Stand-in for androidx.core's TypefaceCompat implementation holder (library internal), handing on to
// the real TypefaceCompat.
package app.typeface

import android.content.Context
import android.graphics.Typeface
import androidx.core.graphics.TypefaceCompat
import androidx.core.provider.FontsContractCompat

object TypefaceHelper {
    @JvmField val impl = Impl()

    class Impl {
        fun createFromFontInfo(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface? =
            TypefaceCompat.createFromFontInfo(context, null, fonts, style)
    }
}
