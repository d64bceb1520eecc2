/*
 * Shows the vibration and beep settings as two switches with a localized title and labels. Switch
 * state comes from the view model's flows, and only user toggles are sent back to the view model.
 * onViewCreated runs setupView and then setupObservable.
 */
package ua.com.garralor.selfscan.ui.settings

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnCheckedChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.databinding.SelfscanSettingsBinding
import ua.com.garralor.selfscan.di.LOCALIZE

internal class SettingsFragment : BaseFragment<SelfscanSettingsBinding>(
    inflate = SelfscanSettingsBinding::inflate
), LocalizeOwner {

    /**
     * Resolved from Koin under the LOCALIZE qualifier; it backs the localize { } block in
     * setupView through LocalizeOwner.
     */
    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: SettingsViewModel by viewModel()

    private fun setupObservable() {
        // The flow is the source of truth for each switch, so every emission overwrites what the
        // switch shows, including after a user toggle has been saved.
        observe(owner = this, flow = viewModel.vibratorEnabledFlow) { vibratorEnabled ->
            binding.vibratorSwitch.isChecked = vibratorEnabled
        }

        observe(owner = this, flow = viewModel.beepEnabledFlow) { beepEnabled ->
            binding.beepSwitch.isChecked = beepEnabled
        }
    }

    private fun setupView() {
        localize { binder ->
            binding.appbar.getToolbar().title = binder.text(R.string.selfscan_settings_title)

            binding.vibratorSwitch.text = binder.text(R.string.selfscan_settings_vibrator)
            binding.beepSwitch.text = binder.text(R.string.selfscan_settings_beep)
        }

        // The toolbar's navigation button leaves the screen.
        binding.appbar.onNavClick = { this.navBack() }

        // Only user-initiated changes are saved; programmatic updates from the flows are ignored
        binding.vibratorSwitch.setOnCheckedChangeListener { _, isChecked, byUser ->
            if (byUser) viewModel.setVibratorEnabled(enabled = isChecked)
        }

        binding.beepSwitch.setOnCheckedChangeListener { _, isChecked, byUser ->
            if (byUser) viewModel.setBeepEnabled(enabled = isChecked)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached before observation starts, so flow-driven isChecked writes
        // already go through the byUser check.
        setupView()
        setupObservable()
    }
}
