package ua.com.garralor.valsarex.ui.promo.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnResultListener
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.common.filters.FiltersFragment
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.shared.ErrorSnackbar

/**
 * The shop's promotions, a page at a time; a tap opens the promotion with its products.
 */
class PromotionsFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: PromotionsViewModel by viewModel()

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is PromotionsNav.ToPromo -> tryNavigate(PromotionsFragmentDirections.toPromo(nav.promo))
                is PromotionsNav.ToFilters -> tryNavigate(PromotionsFragmentDirections.toFilters(FiltersFragment.requestKey, nav.resolver))
            }
        }
        setOnResultListener(FiltersFragment.requestKey) { result -> viewModel.setSelectedFilters(result.filters) }
    }

    @Composable
    override fun View() {
        val items = viewModel.pagingDataFlow.collectAsLazyPagingItems()
        BoxScaffold(
            topBar = {
                TopAppBar(
                    title = localizeR(R.string.valsarex_promotions_title),
                    onNavigationClick = PromotionsFragmentTopAppBarClosure1x1(this@PromotionsFragment),
                )
            },
        ) {
            if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
                `ComposableSingletons$PromotionsFragmentKt`.`lambda$1945121048`()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(items.itemCount) { index ->
                        items[index]?.let { `ComposableSingletons$PromotionsFragmentKt`.`lambda$-1239559265`(it) }
                    }
                }
            }
            ErrorSnackbar(items)
        }
    }
}
