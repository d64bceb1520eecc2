package ua.com.garralor.cloudservices.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Plain stand-in for the analytics service: events go to the device log only.
 */
class Analytics(@Suppress("UNUSED_PARAMETER") context: Context) {
    fun sendEvent(eventKey: String, data: Bundle?) = logEvent(eventKey, data)

    fun logEvent(name: String, params: Bundle?) {
        Log.d("Analytics", "$name $params")
    }
}
