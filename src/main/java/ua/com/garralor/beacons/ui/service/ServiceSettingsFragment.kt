/*
 * Shows the beacon service settings screen as one text view whose tap opens
 * OffersSettingsActivity. The label comes from the Localize instance that Koin injects under the
 * LOCALIZE qualifier. Views are inflated through BaseFragment with the generated binding. Koin
 * supplies the view model, but this fragment never reads it, and setUpObservers registers nothing.
 */
package ua.com.garralor.beacons.ui.service

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsServiceSettingsBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.ui.settings.OffersSettingsActivity
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

class ServiceSettingsFragment :
    BaseFragment<BeaconsServiceSettingsBinding>(BeaconsServiceSettingsBinding::inflate),
    LocalizeOwner {

    private val viewModel by viewModel<ServiceSettingsViewModel>()

    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * bindText sets the label inside the localize block, using the injected Localize. The click
     * listener starts the activity with the tapped view's own context.
     */
    override fun setUpView() {
        localize {
            bindText(binding.beaconServiceSettingTv, R.string.offers_title)
        }
        binding.beaconServiceSettingTv.setOnClickListener { OffersSettingsActivity.start(it.context) }
    }

    override fun setUpObservers() {

    }

    companion object {
        fun new() = ServiceSettingsFragment()
    }

}
