package com.norsadex.clock.sleeptracker.CallerSDK

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.firebase.AppHelper

/**
 * App.startupLoader: whether a network is connected (AppHelper.isNetworkConnected), as a LiveData. A screen with an ad
 * slot observes it through load(owner, observer): the first value arrives once the owner is
 * started, a new one on every connectivity change, and the observer fills or collapses its ad
 * area each time.
 */
class StartupLoader(private val context: Context) : LiveData<Boolean>() {

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(AppHelper.isNetworkConnected(context))
        }
    }

    private fun manager(): ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    override fun onActive() {
        value = AppHelper.isNetworkConnected(context)
        manager()?.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        manager()?.unregisterNetworkCallback(callback)
    }

    /** Observes the network state for as long as the owner lives; the observer gets each value. */
    fun load(owner: LifecycleOwner, observer: Observer<Any?>) {
        observe(owner) { online -> observer.onChanged(online) }
    }
}
