package ua.com.garralor.loyalty.ui.info.extended.registered

import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyExtendedInfoRegisteredBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.LoyaltyActivity

/**
 * The registered card's row (balance, opens the card) and the coupons row (count, opens coupons).
 */
class ExtendedLoyaltyInfoRegisteredFragment :
    BaseFragment<LoyaltyExtendedInfoRegisteredBinding>(LoyaltyExtendedInfoRegisteredBinding::inflate),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: ExtendedLoyaltyInfoRegisteredViewModel by viewModel()

    override fun setUpView() {
        localize {
            bindText(binding.cardTv, R.string.extended_information_widget_show_info)
            bindText(binding.couponsTv, R.string.extended_information_registered_widget_coupon)
        }
        binding.cardCl.setOnClickListener { viewModel.onBonusesClick() }
        binding.couponsTv.setOnClickListener { viewModel.onCouponsClicked() }
    }

    override fun setUpObservers() {
        observe(viewModel.balanceFlow) { binding.cardStateTv.text = it }
        observe(viewModel.couponQtyFlow) {
            binding.couponQty.isVisible = it != null
            binding.couponQty.text = it
        }
        observe(viewModel.loyaltyNavFlow) { LoyaltyActivity.start(requireContext(), it) }
    }

    companion object {
        fun new() = ExtendedLoyaltyInfoRegisteredFragment()
    }
}
