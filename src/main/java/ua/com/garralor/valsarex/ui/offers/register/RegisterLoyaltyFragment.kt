/*
 * Shows the loyalty registration screen and sends the user on from it. setUpView binds localized
 * texts once and wires the activate button to the injected LoyaltyProvider. setUpObservers links
 * the view model's three streams to the view: UI state goes to setUi, messages to showMessage, and
 * navigation events to the checkout graph.
 */
package ua.com.garralor.valsarex.ui.offers.register

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McRegisterLoyaltyBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

class RegisterLoyaltyFragment :
    BaseFragment<McRegisterLoyaltyBinding>(McRegisterLoyaltyBinding::inflate),
    LocalizeOwner {

    private val viewModel: RegisterLoyaltyViewModel by inject()
    /**
     * Chosen by the LOCALIZE qualifier, this is the instance the localize block in setUpView uses
     * to resolve string resources.
     */
    override val localize: Localize by inject(LOCALIZE)
    private val loyaltyProvider: LoyaltyProvider by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpView() {
        // All static texts are bound inside the localize block, and the app bar's home icon simply
        // returns to the previous screen.
        localize {
            with(binding) {
                appBar.setUp(
                    text(R.string.valsarex_offers),
                    ua.com.garralor.common.R.drawable.ic_home_black
                ) { goBack() }
                messageTv.bindText(R.string.valsarex_register_loyalty_message)
                descTv.bindText(R.string.valsarex_register_loyalty_desc)
                buyPriceHintTv.bindText(R.string.valsarex_register_loyalty_buy_price_hint)
                doYouHaveCardTv.bindText(R.string.valsarex_register_loyalty_do_you_have_card)
                activateBtn.bindText(R.string.valsarex_register_loyalty_activate)
            }
        }
        // Activation is handed to the loyalty provider with this fragment as host, and nothing on
        // this screen changes until the view model emits.
        binding.activateBtn.setOnClickListener { loyaltyProvider.goToRegistration(this, 0) }
    }

    override fun setUpObservers() {
        observe(viewModel.uiFlow, ::setUi)
        // A failed cart fetch before the checkout is told, not left silent
        observe(viewModel.messageLiveData) { message -> message?.let { showMessage(it) } }
        // The cart id goes under the "cartId" key of the checkout graph's arguments, and null
        // events do nothing.
        observe(viewModel.goToLiveData) { to ->
            when (to) {
                is RegisterLoyaltyGoTo.Checkout ->
                    tryNavigate(ContainerNav.Destination(R.id.checkoutNavGraph, bundleOf("cartId" to to.cartId)))
                null -> Unit
            }
        }
    }

    private fun setUi(ui: RegisterLoyaltyUiModel) {
        with(binding) {
            // isInvisible keeps the button's space in the layout when actionText is null, while
            // the price hint below uses isGone and collapses.
            actionBtn.isInvisible = ui.actionText == null
            actionBtn.text = ui.actionText
            actionBtn.setIcon(ui.actionIcon)
            // Progress and the click handler come from the same UI model, so each emission
            // replaces the previous handler.
            actionBtn.setInProgress(ui.inAction)
            actionBtn.setOnClick(ui.onAction)
            buyPriceHintTv.isGone = !ui.isBuyPriceHintVisible
        }
    }
}
