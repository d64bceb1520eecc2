/*
 * Shows the catalogs screen as a Compose activity. View subscribes to the view model's model state
 * and draws a top bar with an optional store selector over a pull-to-refresh area. That area holds
 * either the catalog list or an empty-state placeholder. User actions go back to the view model
 * through callbacks held in the model, such as the store's onClick and refresh. In the other
 * direction, setUpObservers handles navigation events by opening the discounts screen for a
 * catalog or the store-setting flow, and it also observes messages.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.compose.AnimatedNoItems
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeActivity
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.notIncludeFontPaddingTextStyle
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.discount.catalog.R as CatalogR
import ua.com.garralor.discount.catalog.di.CatalogDiscountsDiResolver
import ua.com.garralor.discount.catalog.di.LOCALIZE
import ua.com.garralor.discount.ui.discounts.DiscountsActivity

class CatalogsActivity : ComposeActivity() {

    companion object {
        /**
         * Only builds the explicit intent; the caller decides how to start it.
         */
        fun makeIntent(context: Context) = Intent(context, CatalogsActivity::class.java)
    }

    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel by viewModel<CatalogsViewModel>()
    /**
     * Supplies the Localize bound under the LOCALIZE qualifier, which the base class uses in place
     * of an unqualified one.
     */
    override val localize by inject<Localize>(qualifier = LOCALIZE)
    /**
     * Used only to open the store-setting screen when a ToSetStore event arrives.
     */
    private val storeProvider by inject<StoreProvider>()

    @Composable
    private fun Catalogs(list: List<CatalogModel>) {
        // Places items with 16 dp of outer padding and 16 dp between neighbours.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With key = null, items are identified by their index, so replacing the list
            // recomposes rows by position rather than by catalog.
            items(
                count = list.size,
                key = null,
                contentType = CatalogsActivityCatalogsLambdaInlinedItemsDefaultClosure0x0x3(
                    CatalogsActivityCatalogsLambdaInlinedItemsDefaultClosure0x0x1,
                    list
                ),
                itemContent = { index -> CatalogsActivityCatalogsLambdaInlinedItemsDefaultClosure0x0x4(list).invoke(this, index) }
            )
        }
    }

    @Composable
    private fun Store(model: CatalogsStoreModel) {
        // The whole row is the tap target, so the model's onClick fires for both the store name
        // and the arrow.
        Row(
            modifier = Modifier
                .clickable(onClick = model.onClick)
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = model.name,
                fontSize = 12.sp,
                style = notIncludeFontPaddingTextStyle
            )
            Icon(
                R.drawable.common_arrow_down,
                Modifier
                    .size(16.dp)
                    .padding(start = 4.dp, top = 1.dp)
            )
        }
    }

    @Composable
    private fun View(model: CatalogsModel, onBack: () -> Unit) {
        BoxScaffold(
            topBar = {
                TopAppBar(
                    { Text(text = localizeR(CatalogR.string.cds_catalogs_title)) },
                    {
                        // The store selector appears in the top bar only when the model carries a
                        // store; with null, the actions slot stays empty.
                        model.store?.let {
                            Store(it)
                        }
                    },
                    onNavigationClick = onBack
                )
            },
            containerColor = semilightColor
        ) {
            // The indicator follows model.refreshing, and a pull calls model.refresh.
            PullToRefreshBox(
                isRefreshing = model.refreshing,
                onRefresh = model.refresh
            ) {
                // An empty list shows the placeholder even during a refresh, so the first load
                // shows the empty state rather than a blank area.
                if (model.list.isNotEmpty()) {
                    Catalogs(model.list)
                } else {
                    AnimatedNoItems(
                        defaultImage = CatalogR.drawable.cds_no_catalogs,
                        title = localizeR(CatalogR.string.cds_no_data_msg),
                        text = localizeR(CatalogR.string.cds_no_data_desc)
                    )
                }
            }
        }
    }

    override fun setUpObservers() {
        // Each emitted event leads to exactly one screen change.
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is CatalogsNav.ToCatalog -> {
                    // Scopes the discounts screen's dependencies to the chosen catalog's id.
                    val resolver = CatalogDiscountsDiResolver(nav.catalog.id)
                    DiscountsActivity.start(this, resolver, true)
                }
                is CatalogsNav.ToSetStore -> storeProvider.goToSetStore(this, null)
            }
        }
        // Each message is handed to a CatalogsActivitySetUpObserversClosure2 built with this
        // activity.
        observe(viewModel.messageFlow, CatalogsActivitySetUpObserversClosure2(this))
    }

    @Composable
    override fun View() {
        // collectAsState with no initial value is available only on a StateFlow, so a model always
        // exists, and each new one recomposes the screen.
        val model by viewModel.modelFlow.collectAsState()
        // onBack goes through the back dispatcher, so any registered back callbacks run before the
        // activity finishes.
        View(
            model = model,
            onBack = onBackPressedDispatcher::onBackPressed
        )
    }
}
