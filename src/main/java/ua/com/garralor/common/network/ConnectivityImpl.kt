/*
 * Answers connectivity queries from the system connectivity manager's active network. When there
 * is no active network, the device counts as offline.
 */
package ua.com.garralor.common.network

import android.content.Context

class ConnectivityImpl(context: Context) : Connectivity {
    private val connectivityManager = context.getConnectivityManager()

    override fun isOnline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected == true
    override fun isOffline(): Boolean = !isOnline()
}
