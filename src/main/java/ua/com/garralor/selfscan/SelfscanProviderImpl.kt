/*
 * Implements self-scan navigation by handing the auth provider an intent for the self-scan main
 * activity, which that provider opens on the authorized path.
 */
package ua.com.garralor.selfscan

import android.app.Activity
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.SelfscanProvider
import ua.com.garralor.selfscan.ui.SelfscanMainActivity as MainActivity

internal class SelfscanProviderImpl(private val authProvider: AuthProvider) : SelfscanProvider {
    private val isActive = true

    override fun navToHome(activity: Activity) {
        authProvider.navToOnAuthorized(activity, MainActivity.Intent(activity))
    }
}
