/*
 * Shows a filter screen whose content comes entirely from FiltersViewModel's model flow, while
 * one-off errors and navigation events arrive through separate flows watched in setUpObservers.
 * The view model is built with the resolver passed in the navigation arguments. A Return event
 * pops this screen and hands the chosen filters back to the caller as a FiltersResult under the
 * request key from those arguments.
 */
package ua.com.garralor.valsarex.common.filters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ParcelableResultAccessor
import ua.tortevio.core.ui.compose.AnimatedNoItems
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.CloseNavIcon
import ua.tortevio.core.ui.compose.theme.contentColor
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.di.LOCALIZE

class FiltersFragment : ComposeFragment() {
    private val args: FiltersFragmentArgs by navArgs()
    /**
     * Koin forwards args.resolver to the view model's constructor; the lazy delegate reads the
     * arguments only on first access.
     */
    private val viewModel: FiltersViewModel by viewModel { parametersOf(args.resolver) }

    override val localize: Localize by inject(LOCALIZE)

    @Composable
    override fun View() {
        // collectAsState recomposes the screen each time the view model emits a new model.
        val model by viewModel.modelFlow.collectAsState()
        showModel(model)
    }

    override fun setUpObservers() {
        // Errors are shown as transient messages instead of being kept in the model, so they do
        // not survive recomposition.
        observe(viewModel.errorFlow) { showMessage(it) }
        // Return is the only handled event; it writes the filters with the shared resultAccessor
        // so the caller reads them back with the same accessor.
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is FiltersNav.Return -> navBack(
                    args.requestKey,
                    FiltersResult(nav.filters),
                    resultAccessor
                )
            }
        }
    }

    @Composable
    private fun topAppBar(onResetClick: (() -> Unit)?) {
        TopAppBar(
            title = localizeR(R.string.common_filters_title),
            navigationIcon = CloseNavIcon,
            onNavigationClick = { navBack() },
            actions = {
                TextButton(onClick = onResetClick ?: {}) {
                    Text(
                        text = localizeR(R.string.common_reset_title).uppercase(),
                        // Greyed out while there is nothing to reset
                        color = if (onResetClick != null) contentColor else mediumColor,
                    )
                }
            },
        )
    }

    @Composable
    private fun showModel(model: FiltersModel) {
        BoxScaffold(
            topBar = { topAppBar(model.data?.onResetClick) },
        ) {
            // Data wins over error; with neither present, the body shows only the spinner when
            // loading, otherwise nothing.
            if (model.data != null) {
                if (model.data.groups.empty) {
                    AnimatedNoItems(
                        defaultImage = R.drawable.ic_search_no_result,
                        title = localizeR(ua.com.garralor.valsarex.R.string.mc_filters_empty),
                    )
                } else {
                    Filters(model.data)
                }
            } else if (model.error != null) {
                ErrorBox(model.error.value, model.error.onRetryClick)
            }

            // Progress overlay drawn above the current content
            if (model.loading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(48.dp))
                }
            }
        }
    }

    companion object {
        /**
         * Private, so results pass only through requestKey and navBack here.
         */
        private val resultAccessor = ParcelableResultAccessor<FiltersResult>().notNull()
        /**
         * Callers listen on this key to receive the chosen filters.
         */
        val requestKey: ExtRequestKey<FiltersResult> = ExtRequestKey("filters", resultAccessor)
    }
}
