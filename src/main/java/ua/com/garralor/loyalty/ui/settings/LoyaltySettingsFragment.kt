package ua.com.garralor.loyalty.ui.settings

import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.loyalty.databinding.LoyaltySettingsBinding

/**
 * The loyalty row of the profile settings: show the card's barcode when the phone is turned.
 */
class LoyaltySettingsFragment : BaseFragment<LoyaltySettingsBinding>(LoyaltySettingsBinding::inflate) {

    private val viewModel: LoyaltySettingsViewModel by viewModel()

    override fun setUpView() {
        binding.loyaltyRotationSettingSw.setOnCheckedChangeListener { _, checked ->
            viewModel.onShowCardOnRotationChanged(checked)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.observeScreenTexts()) { texts ->
            binding.loyaltyRotationSettingTitleTv.text = texts.showOnRotateLoyaltyCardBarcodeTitle
            binding.loyaltyRotationSettingSubTitleTv.text = texts.showOnRotateLoyaltyCardBarcodeSubTitle
        }
        observe(viewModel.showCardOnRotationFlow) { binding.loyaltyRotationSettingSw.isChecked = it }
    }

    companion object {
        fun new() = LoyaltySettingsFragment()
    }
}
