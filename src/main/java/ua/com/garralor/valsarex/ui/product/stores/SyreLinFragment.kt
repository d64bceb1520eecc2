/*
 * Shows the stores that carry one product article in one city, as a pull-to-refresh list under a
 * top bar with a back action. The fragment builds a SyreLinViewModel from its navigation
 * arguments, collects that model's modelFlow as Compose state and draws either the store rows or
 * an error box from the current model. Separate errors from errorFlow are shown as messages, not
 * drawn in the list area.
 */
package ua.com.garralor.valsarex.ui.product.stores

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.theme.book
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE

class SyreLinFragment : ComposeFragment(), LocalizeOwner {

    /**
     * Koin's inject is lazy, so the LOCALIZE-qualified instance is resolved on first access; the
     * LocalizeOwner interface requires this property.
     */
    override val localize: Localize by inject(qualifier = LOCALIZE)

    /**
     * navArgs reads the fragment's arguments on first access and throws if the fragment was
     * created without arguments.
     */
    private val args: SyreLinFragmentArgs by navArgs()

    private val viewModel: SyreLinViewModel by viewModel {
        // The order article, cityId must match the parameter order the SyreLinViewModel
        // definition expects. Args are read lazily, on first use of viewModel.
        parametersOf(args.article, args.cityId)
    }

    @Composable
    override fun View() {
        // Each new value from modelFlow recomposes this function, and the delegate always reads
        // the latest model.
        val model by viewModel.modelFlow.collectAsState()
        // Passing the model to the private overload means the layout depends only on that
        // immutable snapshot, not on the view model.
        View(model)
    }

    @Composable
    private fun View(model: SyreLinModel) {
        BoxScaffold(
            topBar = {
                TopAppBar(
                    title = localizeR(R.string.mc_product_stores_title),
                    onNavigationClick = { navBack() },
                )
            },
            content = {
                PullToRefreshBox(
                    isRefreshing = model.refreshing,
                    onRefresh = model.refresh,
                ) { state ->
                    when {
                        // A non-null list takes priority over an error. When both are null, for
                        // example before the first load finishes, nothing is drawn under the
                        // refresh indicator.
                        model.list != null -> {
                            val list = model.list
                            LazyColumn { items(list) { ProductStore(it) } }
                        }

                        model.error != null -> {
                            // The retry action reuses the same refresh callback as the pull
                            // gesture, so both paths reload in the same way.
                            ErrorBox(model.error, model.refresh)
                        }
                    }
                }
            },
        )
    }

    @Composable
    private fun ProductStore(model: ProductStoreModel) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                drawable = CommonR.drawable.common_marker_selected,
                modifier = Modifier.size(32.dp),
            )
            // weight(1f) gives this column the width left between the 32dp marker and the count.
            // Long names and addresses are then cut off with an ellipsis instead of pushing the
            // count off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Addresses may wrap to two lines, while the name above is kept to one.
                Text(
                    text = model.address,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.book,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 2.dp),
                )
            }
            // The count is shown exactly as the model supplies it, with no formatting here.
            Text(text = model.count)
        }
    }

    override fun setUpObservers() {
        // Each errorFlow value only triggers a message. The list on screen stays, unlike
        // model.error, which replaces the content with ErrorBox.
        observe(viewModel.errorFlow) { error ->
            showMessage(error)
        }
    }

}
