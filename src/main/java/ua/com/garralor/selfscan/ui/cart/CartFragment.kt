package ua.com.garralor.selfscan.ui.cart

import androidx.core.view.isVisible
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.databinding.SelfscanCartBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.com.garralor.selfscan.di.TUTORIAL_STORAGE
import ua.com.garralor.selfscan.repo.TutorialKey
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent

/**
 * The cart: products with their quantities, the sum and the cashback; from here the shop is
 * finished or scanning goes on.
 */
class CartFragment : BaseFragment<SelfscanCartBinding>(SelfscanCartBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    internal val viewModel: CartViewModel by viewModel()

    private val tutorialManager: TutorialManager by inject()

    // The finish button is shown once the cart holds a product.
    private val tutorialHandler = TutorialHandler(getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) }) {
        group(
            TutorialKey.cart,
            beforeExecution = CartFragmentTutorialHandlerClosure2x1(this@CartFragment),
            steps = { model -> CartFragmentTutorialHandlerClosure2x2(this@CartFragment).invoke(this, model) },
        )
    }

    override fun setUpView() {
        localize { binder ->
            binding.appBar.setUp(binder.text(R.string.selfscan_cart_title), ua.com.garralor.common.R.drawable.ic_home_black) { navBack() }
            binder.bindText(binding.inCartHeaderTv, R.string.selfscan_cart_title)
            binder.bindText(binding.inCartEmptyTitleTv, R.string.selfscan_empty_cart_title)
            binder.bindText(binding.inCartEmptyValueTv, R.string.selfscan_empty_cart_description)
            binder.bindText(binding.orderCashbackTv, R.string.selfscan_cashback_hint)
            binder.bindText(binding.actionBtn, R.string.selfscan_action_scan)
            binder.bindText(binding.finishOrderBtn, R.string.selfscan_finish_order)
        }
        binding.actionBtn.setOnClickListener { tryNavigate(CartFragmentDirections.toStartScan()) }
        binding.finishOrderBtn.setOnClickListener { showFinishDialog() }
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow) { model ->
            binding.emptyContainer.isVisible = model.products.isEmpty()
            binding.cartFl.isVisible = model.products.isNotEmpty()
            binding.finishOrderBtn.isEnabled = model.products.isNotEmpty()
            binding.orderSumTv.text = model.totalPrice
            binding.orderCashbackSumTv.text = model.cashback
            binding.orderCashbackTv.isVisible = model.cashback.isNotEmpty()
            binding.products.setMaterial3ThemeContent(localize) { CartProducts(model.products) }
        }
        observe(viewModel.messageFlow) { showMessage(it) }
        observe(viewModel.removeProductFlow) { confirm -> showRemoveFromCartDialog(confirm) }
    }

    private fun showRemoveFromCartDialog(confirm: () -> Unit) {
        if (childFragmentManager.findFragmentByTag("remove_product") != null) return
        localize(CartFragmentShowRemoveFromCartDialogClosure(confirm, this))
    }

    private fun showFinishDialog() {
        if (childFragmentManager.findFragmentByTag("finish_scan") != null) return
        localize { binder ->
            ua.com.garralor.common.client.dialog.ConfirmationDialogV2.new(
                title = binder.text(R.string.selfscan_in_cart_dialog_finish_scan_title),
                message = binder.text(R.string.selfscan_in_cart_dialog_finish_scan_message),
                positiveButtonText = binder.text(R.string.selfscan_dialog_yes),
                negativeButtonText = binder.text(R.string.selfscan_dialog_cancel),
            ).setPositiveAction { tryNavigate(CartFragmentDirections.toFinishScan()) }
                .show(childFragmentManager, "finish_scan")
        }
    }
}
