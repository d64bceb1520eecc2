/*
 * Shows a paged list of offers and opens the product list for a tapped offer. Paging data from the
 * view model goes into OffersController, which the recycler view renders. The controller's load
 * states go two ways: they switch between the list and the empty layout, and they are fed back
 * into the view model. The view model then drives the refresh spinner and the error snackbar. The
 * toolbar menu offers search, the cart and an anchored navigation menu.
 */
package ua.com.garralor.valsarex.ui.offers.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.LoadState
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.common.product.ProductsInCartMenuItemDelegate
import ua.com.garralor.valsarex.databinding.McOffersBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.bind
import ua.com.garralor.valsarex.ui.custom.navmenu.showNavMenu
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR

class OffersFragment : BaseFragment<McOffersBinding>(McOffersBinding::inflate), LocalizeOwner {

    private val viewModel by viewModel<OffersViewModel>()

    override val localize by inject<Localize>(LOCALIZE)

    private val mainProvider by inject<MainProvider>()
    private val analytics by inject<McAnalytics>()
    private val shopRepo by inject<ShopRepo>()

    /**
     * The delegate keeps a reference to this fragment and is only created when the options menu is
     * first built.
     */
    private val productInCartDelegate by lazy(LazyThreadSafetyMode.NONE) {
        ProductsInCartMenuItemDelegate(this)
    }

    /**
     * The tapped offer's id becomes ProductsType.Offer, so the product screen lists only that
     * offer's products.
     */
    internal val offersController = OffersController {
        tryNavigate(OffersFragmentDirections.toProducts(ProductsType.Offer(it.id)))
    }

    /**
     * The null-safe dismiss below means a cleared error with no snackbar showing does nothing.
     */
    internal var errorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, the fragment's onCreateOptionsMenu and onOptionsItemSelected
        // callbacks are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.product_search_and_cart_menu, menu)
        // Both menus are inflated into the same Menu: the search and cart items come first, then
        // the dots item.
        inflater.inflate(CommonR.menu.common_dots, menu)
        productInCartDelegate.setUpWithMenuItem(menu)
        // Cart observation is bound to the view lifecycle, so it stops when the view is destroyed
        // even if the fragment survives.
        productInCartDelegate.observe(viewLifecycleOwner)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> goBack()

            R.id.valsarex_search_products_menu_item -> {
                analytics.logOnSearchClick(Screen.OFFERS, Element.NAV_MENU)
                tryNavigate(OffersFragmentDirections.toSearch())
            }

            R.id.valsarex_products_incart_menu_item -> tryNavigate(
                OffersFragmentDirections.toCart(Screen.OFFERS, Element.NAV_MENU)
            )

            CommonR.id.menu_dots -> showNavMenu(item.itemId)
        }
        // True is returned for every id, including ones not matched above, so all clicks count as
        // handled here.
        return true
    }

    private fun showNavMenu(anchorViewId: Int) {
        // The menu hangs from the toolbar item that was tapped. Each entry is bound to this screen
        // for analytics and runs its own onClick.
        binding.appBar.getToolbar().showNavMenu(
            anchorViewId,
            listOf(NavMenuItem.Home, NavMenuItem.Wishlist, NavMenuItem.Compare, NavMenuItem.CategoryTree)
                .bind(shopRepo, this, mainProvider, Screen.OFFERS),
            shopRepo.isWishlistEnabled(),
        ) { it.onClick() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpView() {
        localize {
            with(binding.appBar) {
                setUp(
                    title = text(R.string.valsarex_offers),
                    navIcon = CommonR.drawable.ic_home_black,
                    onNavClick = OffersFragmentSetUpViewClosure1x1(this@OffersFragment)
                )
            }
            bindText(binding.emptyMessageTv, R.string.valsarex_offers_empty_message)
            bindText(binding.emptyDescTv, R.string.valsarex_offers_empty_desc)
        }
        // Pull-to-refresh reloads the paging source. The spinner is then driven by the view
        // model's loadingFlow, not by this listener.
        binding.swipeL.setOnRefreshListener(offersController::refresh)
        binding.recyclerView.setController(offersController)
    }

    override fun setUpObservers() {

        // submitData suspends while the data is in use, so it runs in the view lifecycle scope and
        // is cancelled with the view.
        observe(viewModel.offersFlow) { data ->
            viewLifecycleScope.launch {
                offersController.submitData(data)
            }
        }

        observe(offersController.loadStateFlow) { loadState ->
            val isIdle = loadState.refresh !is LoadState.Loading
            if (isIdle) {
                val isEmpty = offersController.snapshot().isEmpty()
                binding.emptyL.isVisible = isEmpty
                binding.recyclerView.isGone = isEmpty
            }
        }

        // Each controller load state is also handed to the view model, which derives loadingFlow
        // and errorMessageFlow from it.
        observe(offersController.loadStateFlow, viewModel.loadStateFlow::tryEmit)

        observe(viewModel.loadingFlow, binding.swipeL::setRefreshing)

        observe(viewModel.errorMessageFlow) { message ->
            if (message != null) {
                // A non-null message is shown through a localized closure. A null message clears
                // any snackbar that is showing.
                localize(OffersFragmentSetUpObserversClosure5x1(this@OffersFragment, message))
            } else {
                errorSnackbar?.dismiss()
            }
        }
    }
}
