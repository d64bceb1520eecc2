package ua.com.garralor.valsarex.ui.product.list

import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnResultListener
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.common.filters.FiltersFragment
import ua.com.garralor.valsarex.databinding.McProductsBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.product.list.composable.Products
import ua.com.garralor.valsarex.ui.product.list.sort.SortTypesFragment

/**
 * A product list (a category's products, search results or a promo's products) with its sort and
 * filters: the sort picker opens over the list, the filters screen hands its result back here.
 */
class ProductsFragment : BaseFragment<McProductsBinding>(McProductsBinding::inflate), LocalizeOwner {

    private val args: ProductsFragmentArgs by navArgs()

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: ProductsViewModel by viewModel {
        parametersOf(args.type, EventOrigin(args.type.toScreen()))
    }

    override fun setUpView() {
        binding.appBar.setUp(title = args.type.title(), onNavClick = { goBack() })
        binding.products.setThemedContent(localize) {
            Products(args.type, viewModel)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is ProductsNav.ToFilters -> tryNavigate(
                    ProductsFragmentDirections.toFilters(FiltersFragment.requestKey, nav.resolver)
                )
                is ProductsNav.ToProduct -> tryNavigate(
                    ProductsFragmentDirections.toProductDetails(
                        article = nav.article,
                        eventOrigin = EventOrigin(args.type.toScreen()),
                        category = (args.type as? ProductsType.Category)?.category
                    )
                )
                is ProductsNav.ToSortTypes -> SortTypesFragment
                    .new(selectedId = nav.selectedId)
                    .apply { setOnSortTypeSelected(viewModel::setSortType) }
                    .show(childFragmentManager, null)
                is ProductsNav.ToViewLink -> activity?.viewLink(nav.link)
            }
        }
        observe(viewModel.errorFlow) { showMessage(it) }
        setOnResultListener(FiltersFragment.requestKey) { result ->
            viewModel.setSelectedFilters(result.filters)
        }
    }

    private fun ProductsType.title(): String? = when (this) {
        is ProductsType.Category -> category.name
        is ProductsType.Search -> query
        is ProductsType.Promo, is ProductsType.Offer -> null
    }
}
