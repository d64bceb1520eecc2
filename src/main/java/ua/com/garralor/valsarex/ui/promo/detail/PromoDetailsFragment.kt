package ua.com.garralor.valsarex.ui.promo.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.TopAppBarButton
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnResultListener
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.analytic.shareItem
import ua.com.garralor.valsarex.common.filters.FiltersFragment
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.product.list.ProductsNav
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel
import ua.com.garralor.valsarex.ui.product.list.composable.Products
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesFragment

/**
 * A promotion: its picture, dates, time left and text over the list of its products, which sorts
 * and filters as any product list; the promotion's link is shared from the bar.
 */
class PromoDetailsFragment : ComposeFragment() {

    private val args: PromoDetailsFragmentArgs by navArgs()

    override val localize: Localize by inject(LOCALIZE)

    internal val viewModel: PromoDetailsViewModel by viewModel { parametersOf(args.promo) }

    private val productsType by lazy(LazyThreadSafetyMode.NONE) { ProductsType.Promo(args.promo.id) }
    private val productsViewModel: ProductsViewModel by viewModel {
        parametersOf(productsType, EventOrigin(Screen.PROMO))
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                PromoDetailsNav.Back -> navBack()
                is PromoDetailsNav.ToShare -> shareItem(requireContext(), nav.promoId, nav.deepLink.raw, "promotion")
            }
        }
        observe(productsViewModel.navFlow) { nav ->
            when (nav) {
                is ProductsNav.ToFilters -> tryNavigate(PromoDetailsFragmentDirections.toFilters(FiltersFragment.requestKey, nav.resolver))
                is ProductsNav.ToProduct -> tryNavigate(
                    PromoDetailsFragmentDirections.toProductDetails(article = nav.article, eventOrigin = EventOrigin(Screen.PROMO))
                )
                is ProductsNav.ToSortTypes -> SortTypesFragment
                    .new(selectedId = nav.selectedId)
                    .apply { setOnSortTypeSelected(PromoDetailsFragmentSetUpObserversClosure2x1(productsViewModel)) }
                    .show(childFragmentManager, null)
                is ProductsNav.ToViewLink -> activity?.viewLink(nav.link)
            }
        }
        observe(productsViewModel.errorFlow, PromoDetailsFragmentSetUpObserversClosure3(this))
        setOnResultListener(FiltersFragment.requestKey) { result -> productsViewModel.setSelectedFilters(result.filters) }
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        BoxScaffold(
            topBar = {
                TopAppBar(
                    title = localizeR(R.string.valsarex_promotions_details_title),
                    onNavigationClick = PromoDetailsFragmentViewClosure2x1x1(this),
                    actions = {
                        model.onShareClick?.let { TopAppBarButton(resId = R.drawable.ic_share_stroke, onClick = it) }
                    },
                )
            },
        ) {
            Products(productsType, productsViewModel) { controlPanelModel -> PromoDetails(model, controlPanelModel) }
        }
    }
}
