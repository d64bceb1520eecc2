package ua.com.garralor.cloudservices.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * App analytics (a plain stand-in for the analytics service: events go to the log and are kept
 * in [events] for whoever wants to look at them).
 */
class Analytics(private val context: Context) {
    val events = mutableListOf<Pair<String, Bundle?>>()

    fun sendEvent(eventKey: String, data: Bundle?) {
        events += eventKey to data
        Log.d("Analytics", "$eventKey $data")
    }

    fun logEvent(name: String, params: Bundle?) = sendEvent(name, params)
}
