/*
 * Shows one promotion, identified by the navigation argument id, as an app bar above a composed
 * product list, and turns navigation events from two view models into screen changes.
 * PromoDetailsViewModel handles going back and sharing. ProductsViewModel is built with a promo
 * product type and the promo-details screen as event origin, and it handles filters, product
 * details, sort choice and external links. setupView builds the toolbar and content first, then
 * setUpObservers subscribes to both view models' navigation and error flows. Filter choices return
 * as a fragment result under FILTERS_RESULT_KEY and are passed back into ProductsViewModel.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.inflateSingleItemMenu
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnResultListener
import ua.com.garralor.common.extension.share
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.analytic.ShareReceiver
import ua.com.garralor.valsarex.common.product.addCartMenuItem
import ua.com.garralor.valsarex.databinding.McPromoDetailsBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.makeMenuItemNav
import ua.com.garralor.valsarex.ui.custom.navmenu.showNavMenu
import ua.com.garralor.valsarex.ui.product.list.ProductsNav
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel
import ua.com.garralor.valsarex.ui.product.list.composable.Products
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesFragment
import ua.com.garralor.common.R as CommonR

/**
 * Uses McPromoDetailsBinding for its layout and implements LocalizeOwner through the injected
 * localize property.
 */
class PromoDetailsFragment : BaseFragment<McPromoDetailsBinding>(McPromoDetailsBinding::inflate),
    LocalizeOwner {

    /**
     * args.id is the single input of the screen, and both view models and productsType are derived
     * from it.
     */
    internal val args: PromoDetailsFragmentArgs by navArgs()
    /**
     * Koin passes args.id as the view model's parameter, so the arguments must be readable the
     * first time viewModel is touched.
     */
    internal val viewModel: PromoDetailsViewModel by viewModel { parametersOf(args.id) }

    /**
     * Built once, so the same ProductsType instance goes to productsViewModel and to the Products
     * composable. NONE skips locking, so it must only be read from one thread.
     */
    private val productsType by lazy(LazyThreadSafetyMode.NONE) { ProductsType.Promo(args.id) }
    /**
     * Parameters are positional: productsType first, then the EventOrigin tagged with
     * PROMO_DETAILS.
     */
    private val productsViewModel: ProductsViewModel by viewModel {
        parametersOf(productsType, EventOrigin(Screen.PROMO_DETAILS))
    }

    /**
     * The LOCALIZE qualifier selects that named Localize binding, and the same instance themes the
     * composed content.
     */
    override val localize: Localize by inject(LOCALIZE)
    internal val mainProvider: MainProvider by inject()
    internal val analytics: McAnalytics by inject()
    internal val shopRepo: ShopRepo by inject()

    private var shareItem: MenuItem? = null

    /**
     * setupView runs before setUpObservers, so the toolbar and content are in place before
     * observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setUpObservers()
    }

    private fun setupView() {
        localize {
            // The title text comes from the Localize instance passed in as it, not straight from
            // Android resources.
            binding.appBar.setUp(
                title = it.text(R.string.valsarex_promotions_details_title),
                navIcon = CommonR.drawable.ic_home_black,
                onNavBack = PromoDetailsFragmentSetupViewClosure1x1(this@PromoDetailsFragment),
            )
        }
        setUpMenu(binding.appBar.toolbar)
        // The content is themed with the same localize instance, and Products receives the shared
        // productsType and productsViewModel.
        binding.content.setThemedContent(localize) {
            Products(productsType, productsViewModel, PromoDetailsFragmentSetupViewClosure2x1(this@PromoDetailsFragment))
        }
    }

    private fun setUpMenu(toolbar: Toolbar) {
        // A share click only notifies the view model, and the actual share happens when
        // PromoDetailsNav.ToShare arrives on navFlow.
        shareItem = toolbar.inflateSingleItemMenu(R.menu.valsarex_share_menu) {
            viewModel.onShareClick(args.id)
        }

        // Cart navigation records PROMO_DETAILS as its origin and NAV_MENU as the clicked element.
        toolbar.addCartMenuItem(this) {
            tryNavigate(
                PromoDetailsFragmentDirections.toCart(
                    origin = Screen.PROMO_DETAILS,
                    click = Element.NAV_MENU
                )
            )
        }

        // shopRepo.isWishlistEnabled() is read inside the click lambda, so the Wishlist entry
        // reflects the setting at each click, not at setup.
        toolbar.inflateSingleItemMenu(CommonR.menu.common_dots) {
            toolbar.showNavMenu(
                itemId = it.itemId,
                items = listOf(
                    NavMenuItem.Home,
                    NavMenuItem.Wishlist,
                    NavMenuItem.Compare,
                    NavMenuItem.CategoryTree
                ),
                showWishlist = shopRepo.isWishlistEnabled(),
                onClick = makeMenuItemNav(
                    origin = Screen.PROMO_DETAILS,
                    provider = mainProvider,
                    analytics = analytics
                )
            )
        }
    }

    private fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                PromoDetailsNav.Back -> goBack()

                is PromoDetailsNav.ToShare -> {
                    // activity is null once the fragment is detached, and then the share is
                    // skipped. The extras label the share with the promo id and the content type
                    // "promotion".
                    activity?.share(
                        url = nav.deeplink.raw,
                        receiverClass = ShareReceiver::class
                    ) {
                        putExtra("item_id", args.id)
                        putExtra("content_type", "promotion")
                    }
                }
            }
        }

        // Sort types open as a child dialog, and the selected type goes straight to
        // productsViewModel.setSortType. Filters receive FILTERS_RESULT_KEY with the resolver, so
        // their answer reaches the listener below.
        observe(productsViewModel.navFlow) { nav ->
            when (nav) {
                is ProductsNav.ToFilters -> tryNavigate(
                    PromoDetailsFragmentDirections
                        .toFilters(FILTERS_RESULT_KEY, nav.resolver)
                )

                is ProductsNav.ToProduct -> tryNavigate(
                    PromoDetailsFragmentDirections.toProductDetails(
                        id = nav.article,
                        origin = EventOrigin(Screen.PROMO_DETAILS)
                    )
                )

                is ProductsNav.ToSortTypes -> SortTypesFragment
                    .new(selectedId = nav.selectedId)
                    .apply { setOnSortTypeSelected(productsViewModel::setSortType) }
                    .show(childFragmentManager, null)

                is ProductsNav.ToViewLink -> activity?.viewLink(nav.link)
            }
        }
        // Errors from each view model go to their own handler, built with this fragment.
        observe(viewModel.errorFlow, PromoDetailsFragmentSetUpObserversClosure3(this))
        observe(productsViewModel.errorFlow, PromoDetailsFragmentSetUpObserversClosure4(this))

        // This listener must use the same key that was given to toFilters, and result.filters is
        // passed to productsViewModel.
        setOnResultListener(FILTERS_RESULT_KEY) { result ->
            productsViewModel.setSelectedFilters(result.filters)
        }
    }

    companion object {
        /**
         * The value only has to match between toFilters and setOnResultListener in this fragment.
         */
        private const val FILTERS_RESULT_KEY = "1"
    }
}
