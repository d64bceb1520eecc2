/*
 * Gives other modules an entry into the welcome feature through WelcomeProvider, returning an
 * intent that opens the splash screen.
 */
package ua.com.garralor.welcome

import android.content.Context
import android.content.Intent
import ua.com.garralor.common.di.provider.WelcomeProvider
import ua.com.garralor.welcome.ui.splash.SplashActivity

internal class WelcomeProviderImpl : WelcomeProvider {

    override fun makeIntent(context: Context): Intent {
        return SplashActivity.Intent(context)
    }
}
