package ua.com.garralor.loyalty.ui.info

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.loyalty.databinding.LoyaltyProgramInfoBinding

/**
 * The loyalty program's description (texts from the module's localization).
 */
class LoyaltyProgramInfoFragment : BaseFragment<LoyaltyProgramInfoBinding>(LoyaltyProgramInfoBinding::inflate) {

    private val viewModel: LoyaltyProgramInformationViewModel by viewModel()

    override fun setUpObservers() {
        lifecycleScope.launch {
            val texts = viewModel.getTexts()
            binding.appbar.setUp(title = texts.screenTitle, onNavClick = ::goBack)
            binding.loyaltyInfoTitleTv.text = texts.infoTitle
            binding.loyaltyInfoDescriptionTv.text = texts.infoDescription
        }
    }

    companion object {
        fun new() = LoyaltyProgramInfoFragment()
    }
}
