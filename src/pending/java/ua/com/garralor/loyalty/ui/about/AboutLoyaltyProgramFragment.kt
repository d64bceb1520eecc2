package ua.com.garralor.loyalty.ui.about

import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.loyalty.databinding.LoyaltyAboutProgramBinding

/**
 * A link row ("about the loyalty program") other screens embed; a tap opens the program info.
 */
class AboutLoyaltyProgramFragment : BaseFragment<LoyaltyAboutProgramBinding>(LoyaltyAboutProgramBinding::inflate) {

    private val viewModel: AboutLoyaltyProgramViewModel by viewModel()

    override fun setUpView() {
        binding.aboutLoyaltyProgramTv.setOnClickListener { viewModel.onShowLoyaltyInfoClicked() }
    }

    companion object {
        fun new() = AboutLoyaltyProgramFragment()
    }
}
