package ua.com.garralor.common.di.provider

import android.app.Activity

/**
 * Bound while self-scan is switched off: navToHome does nothing.
 */
object SelfscanProviderStub : SelfscanProvider {
    override fun navToHome(activity: Activity) {
    }
}
