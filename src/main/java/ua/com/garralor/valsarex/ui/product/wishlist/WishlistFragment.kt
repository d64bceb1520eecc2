package ua.com.garralor.valsarex.ui.product.wishlist

import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McWishlistBinding
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

/**
 * The wishlist screen: the wishlisted products with buy, compare and remove actions, or an empty
 * state leading to the catalogue.
 */
class WishlistFragment : BaseFragment<McWishlistBinding>(McWishlistBinding::inflate) {

    private val viewModel: WishlistViewModel by viewModel()

    private val eventOrigin = EventOrigin(Screen.WISHLIST)

    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        WishlistAdapter(
            onCompareClickedListener = viewModel::onCompareClicked,
            onRemoveClickedListener = viewModel::onRemoveClicked,
            onAddProductCountClickedListener = viewModel::onAddProductCountClicked,
            onItemClickedListener = viewModel::onItemClicked,
        )
    }

    override fun setUpView() = with(binding) {
        wishlistToolbar.setNavigationOnClickListener { navBack() }
        wishlistProductsRv.adapter = adapter
        swipeContainer.setOnRefreshListener { viewModel.refresh() }
        catalogBtn.setOnClickListener { tryNavigate(ContainerNav.CategoryTree(origin = eventOrigin)) }
    }

    override fun setUpObservers() {
        observe(viewModel.modelsFlow) { models ->
            adapter.submitList(models)
            // The empty state shows only once the wishlist is known to be empty
            binding.emptyL.isVisible = models?.isEmpty() == true
            binding.wishlistProductsRv.isVisible = !models.isNullOrEmpty()
        }
        observe(viewModel.loadingFlow) { binding.swipeContainer.isRefreshing = it }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navFlow) { article -> tryNavigate(ContainerNav.Product(article, eventOrigin)) }
    }
}
