/*
 * An inert FreeBusesProvider: goToWelviNix does nothing and getOnboardingFragment returns null, so
 * callers receive no fragment.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.client.OnboardingFragment

object FreeBusesProviderStub : FreeBusesProvider {
    override fun goToWelviNix(activity: Activity) { }
    override fun getOnboardingFragment(): OnboardingFragment<out ViewBinding>? = null
}
