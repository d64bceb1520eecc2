/*
 * Shows the near-store push setting as a switch and keeps the two in step: each emitted flag value
 * sets the switch, and user toggles go to the view model, which is shared across the activity.
 */
package ua.com.garralor.discount.ui.settings.widget

import android.widget.CompoundButton
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.discount.databinding.DsSettingsWidgetBinding

class SettingsWidgetFragment : BaseFragment<DsSettingsWidgetBinding>(DsSettingsWidgetBinding::inflate) {
    private val viewModel: SettingsWidgetViewModel by activityViewModel()

    override fun setUpObservers() {
        observe(viewModel.nearStorePushEnabledFlow) {
            // Once the listener is registered, setting isChecked to a value different from the
            // current one also fires it, so that value is passed back to setNearStorePushEnabled.
            binding.discountsShowPushSettingSw.isChecked = it
        }
    }

    override fun setUpView() {
        binding.discountsShowPushSettingSw.setOnCheckedChangeListener(::onNearStorePushCheckedChanged)
    }

    private fun onNearStorePushCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        viewModel.setNearStorePushEnabled(isChecked)
    }

    companion object
}
