package ua.com.garralor.loyalty.ui.about

import ua.com.garralor.loyalty.navToProgramInfo
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.loyalty.databinding.LoyaltyAboutProgramBinding

/**
 * A link row ("about the loyalty program") other screens embed; a tap opens the program info.
 */
class AboutLoyaltyProgramFragment : BaseFragment<LoyaltyAboutProgramBinding>(LoyaltyAboutProgramBinding::inflate) {

    override fun setUpView() {
        binding.aboutLoyaltyProgramTv.setOnClickListener { requireContext().navToProgramInfo() }
    }

    companion object {
        fun new() = AboutLoyaltyProgramFragment()
    }
}
