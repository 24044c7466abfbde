/*
 * Standalone helpers with no shared state: string building and interleaving, view visibility and
 * line spacing, proxies, unwrapping consent settings, image header probing, database wrapper
 * caching, theme attributes, ad debug logging and zig-zag decoding.
 */
package app.util

import adsutil.AdDebugState
import adsutil.AdLogger
import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.db.DatabaseWrapper
import app.db.DatabaseRef
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.ads.internal.util.AdOverlayHolder
import com.google.android.gms.internal.ads.UpdateRunner
import com.google.android.gms.internal.ads.DebugLoggingFlag
import app.text.TextHelper
import common.Updater
import config.PlainConfigWrapper
import com.bumptech.glide.load.ImageHeaderParser
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import listeners.ConsentConfiguration
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import settings.ConsentPreferences
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

/**
 * A given transform takes precedence. Otherwise null or text is appended as a CharSequence, a Char
 * as one character, and anything else via toString.
 */
fun StringBuilder.appendTo(element: Any?, transform: ((Any?) -> CharSequence)?) {
    if (transform != null) {
        this.append(transform.invoke(element))
    } else if (element == null || element is CharSequence) {
        this.append(element as CharSequence?)
    } else if (element is Char) {
        this.append(element)
    } else {
        this.append(element.toString())
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Returns null when no handler is given. Otherwise every call on the returned T is routed to the
 * handler.
 */
fun <T> castProxy(clazz: Class<T>, invocationHandler: InvocationHandler?): T? {
    return if (invocationHandler != null) {
        clazz.cast(
            Proxy.newProxyInstance(
                // The proxy is defined in this utility's class loader, not the interface's
                object {}.javaClass.classLoader,
                arrayOf(clazz),
                invocationHandler
            )
        )
    } else {
        null
    }
}

fun ConsentConfiguration.unwrapPlainConfig(): ConsentPreferences? {
    val listener = this
    // Unwraps nested wrappers recursively down to the preferences they hold; anything else
    // yields null.
    return if (listener is PlainConfigWrapper) listener.wrappedConfig.unwrapPlainConfig() else listener as? ConsentPreferences
}

/**
 * Tries each parser in order on one stream and returns the first orientation other than -1. It
 * returns -1 for a null stream or when no parser finds one.
 */
fun getOrientation(arrayPool: ArrayPool, inputStream: InputStream?, list: List<ImageHeaderParser>): Int {
    if (inputStream == null) {
        return -1
    }
    var markableStream: InputStream = inputStream
    if (!inputStream.markSupported()) {
        markableStream = RecyclableBufferedInputStream(inputStream, arrayPool)
    }
    // Marks once and resets in finally after every parser, even one that throws, so each parser
    // reads from the same start. Data read past this mark limit cannot be rewound.
    markableStream.mark(5242880)
    for (i in list.indices) {
        val orientation: Int = try {
            list[i].getOrientation(markableStream, arrayPool)
        } finally {
            markableStream.reset()
        }
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

/**
 * Inserts the project id and the app id into a fixed console path.
 */
fun performanceConsoleUrl(projectId: String, appId: String): String {
    return "https://console.firebase.google.com/project/$projectId/performance/app/android:$appId"
}

/**
 * Uses the same mark-and-reset scheme as getOrientation. Returns the first type other than
 * UNKNOWN, or UNKNOWN for a null stream or when no parser recognises it.
 */
fun getImageType(arrayPool: ArrayPool, inputStream: InputStream?, list: List<ImageHeaderParser>): ImageType {
    if (inputStream == null) {
        return ImageType.UNKNOWN
    }
    var markableStream: InputStream = inputStream
    if (!inputStream.markSupported()) {
        markableStream = RecyclableBufferedInputStream(inputStream, arrayPool)
    }
    markableStream.mark(5242880)
    for (i in list.indices) {
        try {
            val type: ImageType = list[i].getType(markableStream)
            if (type != ImageType.UNKNOWN) {
                return type
            }
        } finally {
            markableStream.reset()
        }
    }
    return ImageType.UNKNOWN
}

/**
 * Reuses the wrapper cached on refHolder while it wraps the same database. Otherwise it creates a
 * new one and caches it in place of the old.
 */
fun wrapperFor(refHolder: DatabaseRef, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
    var wrapper = refHolder.wrapper
    if (wrapper == null || wrapper.sqLiteDatabase != sqLiteDatabase) {
        wrapper = DatabaseWrapper(sqLiteDatabase)
        refHolder.wrapper = wrapper
    }
    return wrapper
}

/**
 * Alternates characters starting with s1, so "abc" and "xy" give "axbyc". s1 must be as long as s2
 * or one longer, else it throws.
 */
fun interleave(s1: String, s2: String): String {
    val lengthDifference = s1.length - s2.length
    if (lengthDifference >= 0 && lengthDifference <= 1) {
        val sb = StringBuilder(s1.length + s2.length)
        var i = 0
        while (i < s1.length) {
            sb.append(s1[i])
            if (s2.length > i) {
                sb.append(s2[i])
            }
            i++
        }
        return sb.toString()
    } else {
        throw IllegalArgumentException("Invalid input received")
    }
}

/**
 * Nulls indices from startIndex up to but excluding endIndex.
 */
fun <T> Array<T?>.clearRange(startIndex: Int, endIndex: Int) {
    for (i in startIndex until endIndex) {
        this[i] = null
    }
}

/**
 * Adds the gap between the requested height and the font's line height as extra spacing; 60
 * against 48 adds 12. Equal values leave spacing unchanged.
 */
fun setLineSpacingPx(textView: TextView, lineHeight: Int) {
    TextHelper.checkLineSpacing(lineHeight)
    val fontMetricsInt: Int = textView.getPaint().getFontMetricsInt(null)
    if (lineHeight != fontMetricsInt) {
        textView.setLineSpacing((lineHeight - fontMetricsInt).toFloat(), 1.0f)
    }
}

fun getResourceIdFromAttr(context: Context, attr: Int): Int {
    val attributes: TypedArray = context.obtainStyledAttributes(
        android.R.style.Animation_Activity,
        intArrayOf(attr)
    )
    // Yields -1 when the attribute does not resolve to a resource. The array is recycled before
    // returning.
    val resourceId: Int = attributes.getResourceId(0, -1)
    attributes.recycle()
    return resourceId
}

/**
 * Schedules the updater only when the flag check passes, development settings are on and
 * AdDebugState is not yet enabled. A failure reading the setting is logged and ends the call.
 */
fun updateAdDebugLogging(context: Context) {
    if ((DebugLoggingFlag.a.r() as Boolean)) {
        var isDevelopmentEnabled: Boolean = false
        try {
            val developmentSetting: Int = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0)
            if (developmentSetting != 0) {
                isDevelopmentEnabled = true
            }
        } catch (e: Exception) {
            AdLogger.logError("Fail to determine debug setting.", e)
            return
        }
        if (isDevelopmentEnabled) {
            val isEnabled = synchronized(AdDebugState.lock) { AdDebugState.isEnabled }
            if (!isEnabled) {
                val updater: Updater = AdOverlayHolder(context).debugLoggingUpdater()
                AdLogger.log("Updating ad debug logging enablement.")
                UpdateRunner.m(updater, "AdDebugLogUpdater.updateEnablement")
                return
            }
        }
    }
}

/**
 * Maps zig-zag values back to signed ones. 3 gives -1 xor 1 = -2, and 4 gives 0 xor 2 = 2.
 */
fun zigZagDecode(value: Int): Int {
    return (-(value and 1)) xor (value ushr 1)
}

/**
 * Same decoding for Long. The unsigned shift keeps the top bit from spreading.
 */
fun zigZagDecodeLong(value: Long): Long {
    return (-(value and 1)) xor (value ushr 1)
}
