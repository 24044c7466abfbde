/*
 * Keeps one connection to a cache service client and sends a single request when it connects. The
 * second constructor builds the client with this object as both connection and failure listener.
 * The client's connect callback then lands in onConnected, which builds a CacheRequest from the
 * settings, hands it to the service and always ends in disconnect. The isConnected flag and the
 * client are only touched under synchronized(lock).
 */
package app.net

import android.content.Context
import android.os.Binder
import android.os.Looper
import callbacks.AdsCallback
import com.google.android.gms.internal.ads.CacheRequest
import com.google.android.gms.internal.ads.CacheServiceClient
import com.google.android.gms.internal.ads.CacheServiceProxy
import com.google.android.gms.internal.ads.ParcelHelper
import com.google.android.gms.internal.ads.CacheSettings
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


    /**
     * Creates its own lock and starts with both flags false, so the first onConnected call will
     * send the request.
     */
    constructor(context: Context, looper: Looper, settings: CacheSettings) {
        lock = Any()
        isReady = false
        isConnected = false
        this.settings = settings
        ads = CacheServiceClient(context, looper, this, this, 12800000)
    }

    /**
     * k() runs only when a() or f() returns true; the Binder flush happens either way, while the
     * lock is still held.
     */
    fun disconnect() {
        synchronized(lock) {
            if ((ads as CacheServiceClient).a() || (ads as CacheServiceClient).f()) {
                (ads as CacheServiceClient).k()
            }

            Binder.flushPendingCommands()
        }
    }

    override fun onConnected() {
        synchronized(lock) {
            // isConnected is set before the try, so a failed send is not retried by a later
            // onConnected call.
            if (isConnected) {
                return
            }

            isConnected = true

            try {
                val service = (ads as CacheServiceClient).t() as CacheServiceProxy
                val request = CacheRequest(1, (settings as CacheSettings).d())
                val parcel = service.Q()
                ParcelHelper.c(parcel, request)
                service.A2(parcel, 2)
            } catch (e: Exception) {
                // ignore
            } finally {
                // Runs whether the send succeeded or threw; disconnect takes the same lock again,
                // which the JVM monitor allows on the same thread.
                disconnect()
            }
        }
    }

    /**
     * Does nothing: the request is only sent from onConnected.
     */
    override fun onConnectionSuspended(i: Int) {

    }

    override fun onConnectionFailed(b: ConnectionResult) {

    }
}
