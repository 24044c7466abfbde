// Stand-in for a font-loading library's callback that receives the loaded typeface (library internal).
package fonts

import android.graphics.Typeface

fun interface FontLoadCallback {
    fun deliverTypeface(typeface: Typeface)
}
