/*
 * Shows a static info screen for the blocked or empty received-offers case. The base class is
 * given the inflate reference for its binding, and setUpView fills the title and message views
 * with localized strings through the injected Localize.
 */
package ua.com.garralor.beacons.ui.shared.constraints.info

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsConstraintsInfoBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

internal class ConstraintsInfoFragment :
    BaseFragment<BeaconsConstraintsInfoBinding>(BeaconsConstraintsInfoBinding::inflate),
    LocalizeOwner {

    /**
     * Resolved lazily from Koin under the LOCALIZE qualifier; it fulfils LocalizeOwner so the
     * localize block in setUpView has a Localize to use.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Binds each text view to a string resource inside the localize scope rather than setting the
     * text once.
     */
    override fun setUpView() {
        localize {
            bindText(binding.titleTv, R.string.offers_received_blocked_empty_title_text)
            bindText(binding.messageTv, R.string.offers_received_blocked_empty_description_text)
        }
    }

}
