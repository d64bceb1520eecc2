package ua.com.garralor.selfscan.ui.cart.op

import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.databinding.SelfscanCartOpBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.com.garralor.selfscan.ui.cart.CartFragmentDirections
import ua.tortevio.core.ui.localize.Localize

/**
 * Asks whether to go on with the store's cart or to start a new one; either way scanning follows.
 */
class CartOpFragment : BaseFragment<SelfscanCartOpBinding>(SelfscanCartOpBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val args: CartOpFragmentArgs by navArgs()

    private val viewModel: CartOpViewModel by viewModel { viewModelParameters(this) }

    override fun setUpView() {
        localize { binder ->
            binding.appBar.setUp(binder.text(R.string.selfscan_service_title), ua.com.garralor.common.R.drawable.ic_home_black) { navBack() }
            binder.bindText(binding.titleTv, R.string.selfscan_cart_has_products)
            binder.bindText(binding.bodyTv, R.string.selfscan_cart_has_products_body)
            binder.bindText(binding.continueButton, R.string.selfscan_continue)
            binder.bindText(binding.newCartTv, R.string.selfscan_new_cart)
        }
        binding.continueButton.setOnClickListener { viewModel.continueCart() }
        binding.newCartTv.setOnClickListener { viewModel.newCart() }
    }

    override fun setUpObservers() {
        observe(viewModel.loadingFlow) { binding.loadingL.root.isVisible = it }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.cartNavFlow) { nav ->
            when (nav) {
                CartNav.ToScan -> tryNavigate(R.id.toScanner)
                CartNav.ToFinish -> tryNavigate(CartFragmentDirections.toFinishScan())
            }
        }
    }

    companion object {
        @JvmStatic
        fun viewModelParameters(fragment: CartOpFragment): ParametersHolder = parametersOf(fragment.args.storeId)
    }
}
