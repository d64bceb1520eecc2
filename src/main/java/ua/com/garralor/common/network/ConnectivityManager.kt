package ua.com.garralor.common.network

import android.content.Context
import android.net.ConnectivityManager

internal fun Context.getConnectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
