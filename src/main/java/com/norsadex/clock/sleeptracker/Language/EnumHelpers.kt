/*
 * Gathers top-level helpers compiled into one EnumHelpers class for Java callers. They turn int
 * codes into name strings, add a varint size from one of three wire-format helpers to extra
 * lengths, build strings, guard that values are null, and set drawables read from a language
 * screen's resources. The name lookups accept only their listed codes and throw
 * NullPointerException otherwise, except videoTypeName, which returns the text "null". No state is
 * kept; each function works only on its arguments.
 */
@file:JvmName("EnumHelpers")

package com.norsadex.clock.sleeptracker.Language

import android.os.Parcelable
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.gms.internal.ads.GC
import com.google.android.gms.internal.ads.RC
import com.google.android.gms.internal.ads.AdsWireFormat
import com.google.android.gms.internal.measurement.MeasurementWireFormat
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.play_billing.Y0_2
import com.google.android.gms.internal.play_billing.l1_2
import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log

import java.util.HashMap

/**
 * Codes 1 to 3 give false and 4 and 5 give true; zero, negatives and anything above 5 throw.
 */
fun isEndState(i: Int): Boolean {
    if (i == 1 || i == 2 || i == 3) {
        return false
    }
    if (i == 4 || i == 5) {
        return true
    }
    throw NullPointerException()
}

/**
 * Codes 1 to 3 map to the three names in order; other values throw.
 */
fun displayTypeName(i: Int): String {
    if (i == 1) {
        return "htmlDisplay"
    }
    if (i == 2) {
        return "nativeDisplay"
    }
    if (i == 3) {
        return "video"
    }
    throw NullPointerException()
}

fun renderStateName(i: Int): String {
    if (i == 1) {
        return "beginToRender"
    }
    if (i == 2) {
        return "definedByJavascript"
    }
    if (i == 3) {
        return "onePixel"
    }
    if (i == 4) {
        return "unspecified"
    }
    throw NullPointerException()
}

/**
 * Maps 1 to 14 in order; for example 5 gives service-connected, and any other code throws.
 */
fun signalEventName(i: Int): String {
    when (i) {
        1 -> return "api-call"
        2 -> return "dynamite-enter"
        3 -> return "client-signals-start"
        4 -> return "client-signals-end"
        5 -> return "service-connected"
        6 -> return "gms-signals-start"
        7 -> return "gms-signals-end"
        8 -> return "get-signals-sdkcore-start"
        9 -> return "get-signals-sdkcore-end"
        10 -> return "get-ad-dictionary-sdkcore-start"
        11 -> return "get-ad-dictionary-sdkcore-end"
        12 -> return "http-response-ready"
        13 -> return "server-response-parse-start"
        14 -> return "public-api-callback"
        else -> throw NullPointerException()
    }
}

/**
 * Adds i1 and i2 to what AdsWireFormat.varintSize gives for i.
 */
fun adsSizePlus(i: Int, i1: Int, i2: Int): Int {
    return AdsWireFormat.varintSize(i) + i1 + i2
}

/**
 * Multiplies before dividing with integer division, so 7, 3, 2, 1 gives 21 / 2 = 10, plus 1 = 11;
 * an i2 of zero throws ArithmeticException, and a large product can overflow Int.
 */
fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int): Int {
    return i * i1 / i2 + i3
}

/**
 * The number goes after the prefix: append(5, "id") gives "id5".
 */
fun append(i: Int, s: String): String {
    return StringBuilder(s).append(i).toString()
}

fun append(l: Long, s: String): String {
    return StringBuilder(s).append(l).toString()
}

fun concat(s: String, s1: String, s2: String, s3: String): String {
    return StringBuilder(s).append(s1).append(s2).append(s3).toString()
}

/**
 * Writes into the caller's builder, so its contents stay changed after the call.
 */
fun append(builder: StringBuilder, s: String, c: Char): String {
    builder.append(s)
    builder.append(c)
    return builder.toString()
}

// Zero stands for a missing value here.
fun requireNonZero(i: Int, s: String) {
    // Throws a NullPointerException whose message is built from s; any non-zero value returns with
    // no effect.
    if (i == 0) {
        val e = NullPointerException(kotlin.jvm.internal.NullCheckHelpers.missingValueMessage(s))
        kotlin.jvm.internal.NullCheckHelpers.sanitizeStackTrace(e, kotlin.jvm.internal.NullCheckHelpers::class.java.name)
        throw e
    }
}

fun reportToAds(i: Int, s: String, s1: String) {
    // Passes s1 first and the prefix s followed by i second.
    GC.q(s1, StringBuilder(s).append(i).toString())
}

/**
 * If s and s1 are equal, the second put wins and that key maps to i1.
 */
fun putPair(i: Int, map: HashMap<String, Int>, s: String, i1: Int, s1: String) {
    map[s] = i
    map[s1] = i1
}

// Only null is accepted; any present value fails the cast.
fun throwIfPresent(value: Parcelable?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun setImageFromLanguage(language: FirstSelect_Language, drawableId: Int, view: ImageView) {
    // Resolves drawableId through the given screen's own resources.
    view.setImageDrawable(language.resources.getDrawable(drawableId))
}

fun setBackgroundFromLanguage(language: FirstSelect_Language, drawableId: Int, layout: LinearLayout) {
    layout.background = language.resources.getDrawable(drawableId)
}

/**
 * JvmName gives this overload the Java name setMyLanguageImage instead of setImageFromLanguage.
 */
@JvmName("setMyLanguageImage")
fun setImageFromLanguage(my: FirstSelect_Language_My, drawableId: Int, view: ImageView) {
    view.setImageDrawable(my.resources.getDrawable(drawableId))
}

/**
 * Same null-only rule as the Parcelable overload.
 */
fun throwIfPresent(value: RC?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun throwIfPresent(value: a2_2?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun throwIfPresent(value: l1_2?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun reportToAds(s: String, s1: String, s2: String) {
    // Joins s1 then s, and passes that as the second argument with s2 first.
    GC.q(s2, s1 + s)
}

fun logFormatted(os: Array<Any?>, i: Int, s: String, intent: LogIntent) {
    // copyOf(i) keeps the first i arguments, padding with nulls when i exceeds os.size;
    // String.format then fills s with them, and the result is logged under intent.
    log(intent, String.format(s, *os.copyOf(i)))
}

fun measurementSizePlus(i: Int, i1: Int, i2: Int): Int {
    return MeasurementWireFormat.varintSize(i) + i1 + i2
}

/**
 * Same as the three-argument form with one more length added.
 */
fun measurementSizePlus(i: Int, i1: Int, i2: Int, i3: Int): Int {
    return MeasurementWireFormat.varintSize(i) + i1 + i2 + i3
}

fun billingSizePlus(i: Int, i1: Int, i2: Int): Int {
    // Adds i1 and i2 to the result of Y0_2.n0 for i.
    return Y0_2.n0(i) + i1 + i2
}

/**
 * Unlike displayTypeName, an unknown code returns the text "null" instead of throwing.
 */
fun videoTypeName(i: Int): String {
    if (i == 1) {
        return "HTML_DISPLAY"
    }
    if (i == 2) {
        return "NATIVE_DISPLAY"
    }
    if (i == 3) {
        return "VIDEO"
    }
    return "null"
}
