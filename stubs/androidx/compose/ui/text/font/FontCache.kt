// Stand-in for Compose text's typeface request cache types (library internals; Compose is not a
// dependency here), as app.util.DispatchLambda kinds 2 and 3 use them.
package androidx.compose.ui.text.font

import android.graphics.Typeface

data class FontStyle(val value: Int) {
    companion object {
        @JvmField val Normal = FontStyle(0)
        @JvmField val Italic = FontStyle(1)
    }
}

data class FontWeight(val weight: Int) {
    companion object {
        @JvmField val Normal = FontWeight(400)
    }
}

data class TypefaceRequest(val fontWeight: FontWeight, val fontStyle: FontStyle)

sealed interface TypefaceResult {
    val cacheable: Boolean

    class Immutable(val value: Typeface, override val cacheable: Boolean = true) : TypefaceResult
}

class TypefaceRequestCache {
    val lock = Any()
    val resultCache = HashMap<TypefaceRequest, TypefaceResult>()
}
