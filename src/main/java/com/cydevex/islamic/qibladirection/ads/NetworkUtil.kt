/*
 * Keeps one process-wide flag that initNetwork seeds from isInternetConnected and that a
 * default-network callback then overwrites as networks come and go; readers only ever see the
 * flag.
 */
package com.cydevex.islamic.qibladirection.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.cydevex.islamic.qibladirection.helpers.isInternetConnected

/**
 * Keeps track of whether the device has a network, from app start on.
 */
object NetworkUtil {

    /** Last state the system reported: true while a default network is up. */
    @Volatile
    var isNetworkAvailable = false
        /**
         * Only initNetwork and the callback below write the flag.
         */
        private set

    /**
     * Non-null once the callback is registered, and that is what stops a second registration.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Reads the current state and registers for changes of the default network. Registering
     * happens once per process; later calls only read the state again.
     */
    fun initNetwork(context: Context) {
        isNetworkAvailable = isInternetConnected(context)
        if (networkCallback != null) {
            return
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Callbacks may run on a system thread rather than the caller's, which is why the flag is
        // @Volatile.
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                isNetworkAvailable = true
            }

            override fun onLost(network: Network) {
                isNetworkAvailable = false
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        networkCallback = callback
    }
}
