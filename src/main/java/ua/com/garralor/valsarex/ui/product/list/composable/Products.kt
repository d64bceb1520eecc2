package ua.com.garralor.valsarex.ui.product.list.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.composable.Product
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.com.garralor.valsarex.ui.product.list.ProductsViewModel
import ua.com.garralor.valsarex.ui.shared.PullRefreshLazyVerticalGrid

/**
 * A product list in pages under its control panel (sort, filters, view mode); [header] draws the
 * panel's row instead, for a screen that puts its own content above the panel.
 */
@Composable
fun Products(
    type: ProductsType,
    viewModel: ProductsViewModel,
    header: (@Composable LazyGridItemScope.(ControlPanelModel) -> Unit)? = null,
) {
    val items = viewModel.productsFlow.collectAsLazyPagingItems()
    val sortType by viewModel.sortTypeFlow.collectAsState()
    val filters by viewModel.filtersModelFlow.collectAsState()
    var viewMode by rememberSaveable { mutableStateOf(ViewMode.Grid2) }
    val controlPanelModel = ControlPanelModel(
        sorting = SortingModel(
            label = sortType?.label ?: localizeR(R.string.valsarex_sort_types_title),
            ascending = sortType?.ascending ?: true,
            onClick = viewModel::onSortClick,
        ),
        filters = filters,
        viewMode = viewMode,
        onViewModeClick = { viewMode = viewMode.next },
    )
    PullRefreshLazyVerticalGrid(
        items = items,
        columns = viewMode.columns,
        configure = {
            item(key = "controlPanel", span = { GridItemSpan(maxLineSpan) }) {
                if (header != null) header(controlPanelModel) else ControlPanel(model = controlPanelModel)
            }
        },
        emptyContent = {
            Text(
                text = localizeR(
                    if (type is ProductsType.Promo) R.string.valsarex_product_promotions_filters_empty
                    else R.string.valsarex_product_filters_empty
                ),
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                textAlign = TextAlign.Center,
            )
        },
    ) { model ->
        Product(model = model, viewMode = viewMode)
    }
}
