/*
 * Inert beacons implementation: it reports inactive, returns null for the main page and both
 * fragments, and ignores navigation. Callers must handle every null case and must not rely on
 * goToMain opening anything.
 */
package ua.com.garralor.common.di.provider

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ua.com.garralor.common.client.OnboardingFragment
import ua.com.garralor.common.client.mainpage.MainPage

// Тут фейковая реализация нашего Beacons домена
object BeaconsProviderStub : BeaconsProvider {

	override val isActive: Boolean = false

	override suspend fun getMainPage(): MainPage? = null

	override val onboardingFragment: OnboardingFragment<ViewBinding>? = null

	override val serviceSettingsFragment: Fragment? = null

	override fun goToMain(context: Context) {
		// stub
	}
}
