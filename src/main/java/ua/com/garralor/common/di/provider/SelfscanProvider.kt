package ua.com.garralor.common.di.provider

import android.app.Activity

/** The self-scan module's entry as other modules see it. */
interface SelfscanProvider {
    fun navToHome(activity: Activity)
}
