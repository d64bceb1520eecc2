/*
 * Feature contract with an activity flag, main-screen navigation, a suspending main-page lookup
 * that may yield null, and optional onboarding and settings fragments.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.common.client.mainpage.MainPage

interface BeaconsProvider {
	val isActive: Boolean

	fun goToMain(context: Context)

	suspend fun getMainPage(): MainPage?

	val onboardingFragment: OnboardingFragment<out ViewBinding>?

	val serviceSettingsFragment: Fragment?
}
