/*
 * Fragment that shows the product buy section from a shared ProductBuyViewModel's model flow. Each
 * emission first sets the whole view's visibility and stock state. Only a non-null model then gets
 * its action title, increase and decrease handlers bound to the view model, and a Compose prices
 * row.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.databinding.McProductDetailsBuyBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.product.asActionText
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentGetParentSharedViewModelClosure
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentGetProductDetailsViewModelClosure

class ProductBuyFragment : BaseFragment<McProductDetailsBuyBinding>(McProductDetailsBuyBinding::inflate), LocalizeOwner {

    /**
     * Lazy, so the shared view model is first looked up when setUpObserve reads modelFlow, after
     * the view exists.
     */
    private val viewModel: ProductBuyViewModel by lazy {
        getSharedViewModel(
            ProductBuyViewModel::class,
            null,
            ProductDetailsFragmentGetParentSharedViewModelClosure(this),
            ProductDetailsFragmentGetProductDetailsViewModelClosure(this),
        )
    }

    override val localize by inject<Localize>(LOCALIZE)

    /**
     * setUpView runs before setUpObserve, so the view is set up before the first model arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObserve()
    }

    private fun setUpView() {
    }

    private fun setUpObserve() {
        observe(viewModel.modelFlow) { model ->
            view?.isVisible = model != null
            // Stock is updated even when the model is null, with both arguments null, before the
            // early return skips the rest.
            binding.buyView.setStock(model?.stock, model?.cartState)
            if (model == null) return@observe
            setModel(model)
        }
    }

    private fun setModel(model: ProductBuyModel) {
        // The action title comes from the stock value and needs the fragment's context.
        binding.buyView.setActionTitle(model.stock.asActionText(requireContext()))
        binding.buyView.setActions(
            product = model.stock,
            onIncrease = viewModel::onIncreaseProductClick,
            onDecrease = viewModel::onDecreaseProductClick,
        )
        // The Compose content is replaced on each emission. With no price, the block composes
        // nothing and the prices area stays empty.
        binding.prices.setThemedContent(localize) {
            model.price?.let { PricesRow(prices = it, cashback = model.cashback) }
        }
    }
}
