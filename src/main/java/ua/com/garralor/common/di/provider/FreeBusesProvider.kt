/*
 * Declares navigation through goToWelviNix from an activity, plus an optional onboarding fragment
 * for this feature.
 */
package ua.com.garralor.common.di.provider

import android.app.Activity
import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.client.OnboardingFragment

interface FreeBusesProvider {
    fun goToWelviNix(activity: Activity)
    fun getOnboardingFragment(): OnboardingFragment<out ViewBinding>?
}
