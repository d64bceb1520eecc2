package ua.com.garralor.cloudservices.crashreporting

import android.util.Log

/**
 * Plain stand-in for the crash reporting service: reports go to the device log only.
 */
internal class CrashReportingImpl : CrashReporting {
    override fun init() {
        Log.i(TAG, "crash reporting started")
    }

    override fun log(throwable: Throwable) {
        Log.e(TAG, "non-fatal", throwable)
    }

    private companion object {
        const val TAG = "CrashReporting"
    }
}
