package ua.com.garralor.beacons.ui.main

import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsMainPageBinding
import ua.com.garralor.beacons.ui.main.navigation.NavState
import ua.com.garralor.beacons.ui.offers.container.OffersContainerFragment
import ua.com.garralor.beacons.ui.onboarding.OnboardingFragment
import ua.com.garralor.common.client.mainpage.MainPageFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace

/**
 * Hosts the module's current page in beaconContainer: the onboarding, or the offers hub.
 */
class BeaconsMainPageFragment :
    MainPageFragment<BeaconsMainPageBinding>(BeaconsMainPageBinding::inflate) {

    companion object {
        fun new() = BeaconsMainPageFragment()
    }

    private val viewModel: BeaconsMainPageViewModel by viewModel()

    private var shownState: NavState? = null

    override fun onResume() {
        super.onResume()
        viewModel.refreshState()
    }

    override fun setUpObservers() {
        observe(viewModel.stateFlow) { state ->
            if (state == shownState) return@observe
            shownState = state
            when (state) {
                NavState.OFFERS -> replace(OffersContainerFragment.new_(), R.id.beaconContainer)
                NavState.ONBOARDING -> replace(OnboardingFragment.new(), R.id.beaconContainer)
                NavState.LOGIN_ATTEMPT -> onUnauthorized()
            }
        }
    }
}
