/*
 * Shows the beacon onboarding screen as a subclass of the shared client OnboardingFragment,
 * inflating BeaconsOnboardingBinding and filling its title, description and button texts through
 * the Localize instance injected under the LOCALIZE qualifier. Its providesStartAction override
 * hides the discover-offers button and sets no click handler on it.
 */
package ua.com.garralor.beacons.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsOnboardingBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class BeaconOnboardingFragment :
    ua.com.garralor.common.client.OnboardingFragment<BeaconsOnboardingBinding>(BeaconsOnboardingBinding::inflate),
    LocalizeOwner {
    companion object {
        fun new() = BeaconOnboardingFragment()
    }

    /**
     * Resolved lazily by Koin under the LOCALIZE name, so the first localize call in onViewCreated
     * creates it.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        localize { binder ->
            binder.bindText(binding.titleTv, R.string.onboarding_title)
            binder.bindText(binding.descriptionTv, R.string.onboarding_description)
            binder.bindText(binding.discoverOffersBtn, R.string.discover_offers)
        }
    }

    override fun providesStartAction() {
        // The button's text is still bound in onViewCreated, but the button is not shown.
        binding.discoverOffersBtn.isVisible = false
    }
}
