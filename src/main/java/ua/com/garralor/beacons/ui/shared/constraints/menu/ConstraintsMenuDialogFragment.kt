/*
 * Bottom-sheet menu for the received-offers constraints that links to the offers settings screen.
 * onViewCreated runs setUpView and then setUpObservers, in that order. setUpView binds localized
 * text to the title and update views and hooks a click on the update view. That click starts
 * OffersSettingsActivity from the host activity and then dismisses the sheet, so the menu does not
 * stay open behind the settings screen.
 */
package ua.com.garralor.beacons.ui.shared.constraints.menu

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.databinding.BeaconsConstraintsMenuBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.ui.settings.OffersSettingsActivity
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize

internal class ConstraintsMenuDialogFragment :
    BaseBottomSheetDialogFragment<BeaconsConstraintsMenuBinding>(BeaconsConstraintsMenuBinding::inflate),
    LocalizeOwner {

    private val viewModel: ConstraintsMenuViewModel by inject()

    companion object {
        // Factory with no arguments that returns a fresh instance each call.
        fun new(): ConstraintsMenuDialogFragment {
            return ConstraintsMenuDialogFragment()
        }
    }

    /**
     * Same Koin qualifier as the view model injection uses elsewhere in the module; the localize
     * block in setUpView depends on it.
     */
    override val localize: Localize by inject(LOCALIZE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    private fun setUpView() {
        localize {
            bindText(binding.titleTv, R.string.received_offers_menu_dialog_title)
            bindText(binding.updateTv, R.string.received_offers_menu_update_content_title)
        }
        // The function reference makes a tap on the update row run navigateToSettings.
        binding.updateTv.setOnClick(::navigateToSettings)
    }

    /**
     * requireActivity throws if the fragment is not attached, so this only works while the sheet
     * is shown.
     */
    private fun navigateToSettings() {
        OffersSettingsActivity.start(requireActivity())
        dismiss()
    }

    private fun setUpObservers() {

    }

}
