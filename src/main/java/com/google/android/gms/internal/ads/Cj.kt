package com.google.android.gms.internal.ads

import android.app.Activity
import android.os.IBinder
import android.os.RemoteException
import androidx.appcompat.app.AlertDialog
import com.norsadex.clock.sleeptracker.R

/**
 * The app's "permission required" dialog: says why a permission is needed; the positive button
 * runs positive (usually opening the system settings), Cancel or Back runs negative.
 * The same class also serves library pieces (a crash-report task with b and c, a messenger over a
 * binder, a transport factory, a media event dispatcher): their constructors and fields are here.
 */
open class Cj {
    @JvmField
    var dialog: AlertDialog? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var binder: IBinder? = null

    constructor()

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.binder = binder
    }

    constructor(a: Any?, kind: Int, b: Any?) {
        this.c = a
        this.b = b
    }

    /** The media event dispatcher role: c holds the listeners, b the media period they are for. */
    constructor(listeners: java.util.concurrent.CopyOnWriteArrayList<*>, target: Any?, kind: Int, flag: Boolean) {
        this.c = listeners
        this.b = target
    }

    /** With the default message (notifications are denied). */
    constructor(activity: Activity, positive: () -> Any?) : this(activity, R.string.alert_permission_denied, positive, null)

    constructor(activity: Activity, messageId: Int, positive: () -> Any?, negative: (() -> Any?)?) {
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.permission_required)
            .setMessage(messageId)
            .setPositiveButton(R.string.grant_permission) { _, _ -> positive() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> negative?.invoke() }
            .setOnCancelListener { negative?.invoke() }
            .show()
    }
}
