/*
 * Exposes the beacons feature through BeaconsProvider. It always reports itself active, and its
 * main entry opens the offers container. The main page is built with the injected Localize and
 * true.
 */
package ua.com.garralor.beacons

import android.content.Context
import androidx.fragment.app.Fragment
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.ui.main.BeaconsMainPage
import ua.com.garralor.beacons.ui.offers.container.OffersContainerActivity
import ua.com.garralor.beacons.ui.onboarding.BeaconOnboardingFragment
import ua.com.garralor.beacons.ui.service.ServiceSettingsFragment
import ua.com.garralor.common.client.mainpage.MainPage
import ua.com.garralor.common.di.provider.BeaconsProvider

class BeaconsProviderImpl(
    private val localize: Localize,
) : BeaconsProvider {

    override val isActive: Boolean = true

    override fun goToMain(context: Context) {
        OffersContainerActivity.start(context)
    }

    /**
     * Each read builds a new fragment, and the settings fragment below does the same.
     */
    override val onboardingFragment: BeaconOnboardingFragment
        get() = BeaconOnboardingFragment()

    override val serviceSettingsFragment: Fragment
        get() = ServiceSettingsFragment.new()

    override suspend fun getMainPage(): MainPage = BeaconsMainPage(localize, true)
}
