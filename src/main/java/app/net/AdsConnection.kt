package app.net

import android.content.Context
import android.os.Binder
import android.os.Looper
import callbacks.AdsCallback
import com.google.android.gms.internal.ads.Bu
import com.google.android.gms.internal.ads.Cu
import com.google.android.gms.internal.ads.Fu
import com.google.android.gms.internal.ads.y5_2
import com.google.android.gms.internal.ads.zu
import common.ConnectionResult
import connection.ConnectionCallbacks
import connection.ConnectionFailedListener

// The two constructors serve different callers and share the same fields.
class AdsConnection : ConnectionCallbacks, ConnectionFailedListener {
    @JvmField
    val lock: Any

    @JvmField
    var isReady: Boolean

    @JvmField
    var isConnected: Boolean

    @JvmField
    val settings: Any?

    @JvmField
    val ads: Any

    constructor(
        context: Context,
        appId: String?,
        callback: AdsCallback,
        isPreLoad: Boolean,
        isInterval: Boolean
    ) {
        ads = context
        settings = appId
        lock = callback
        isReady = isPreLoad
        isConnected = isInterval
    }


    constructor(context: Context, looper: Looper, settings: zu) {
        lock = Any()
        isReady = false
        isConnected = false
        this.settings = settings
        // This is passed as both the connection callbacks and the failure listener, so the
        // overrides below receive this client's events.
        ads = Cu(context, looper, this, this, 12800000)
    }

    fun disconnect() {
        // Holds the same lock as onConnected, so a disconnect cannot interleave with the request
        // being sent.
        synchronized(lock) {
            if ((ads as Cu).a() || (ads as Cu).f()) {
                (ads as Cu).k()
            }

            Binder.flushPendingCommands()
        }
    }

    override fun onConnected() {
        synchronized(lock) {
            // Guard so the request goes out at most once, even if onConnected is called again.
            if (isConnected) {
                return
            }

            isConnected = true

            try {
                val service = (ads as Cu).t() as Fu
                val request = Bu(1, (settings as zu).d())
                val parcel = service.Q()
                y5_2.c(parcel, request)
                service.A2(parcel, 2)
            } catch (e: Exception) {
                // ignore
            } finally {
                // Runs whether the request succeeded or threw, so the client is released after a
                // single attempt; re-taking lock here works because JVM monitors are reentrant.
                disconnect()
            }
        }
    }

    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(b: ConnectionResult) {

    }
}
