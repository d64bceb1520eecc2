/*
 * Shows three product carousels (accessory, similar, then recently seen) stacked from the top-left
 * in one column. Each carousel reads its list from a state flow on the view model that
 * getProductDetailsViewModel returns. The fragment keeps no product lists of its own.
 */
package ua.com.garralor.valsarex.ui.product.details.carousels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment

import org.koin.android.ext.android.inject

import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.product.composable.CarouselProducts
import ua.com.garralor.valsarex.ui.product.details.getProductDetailsViewModel

class ProductCarouselsFragment : ComposeFragment(), LocalizeOwner {

    // Shared with the enclosing product details screen
    private val viewModel: ProductCarouselsViewModel by lazy {
        getProductDetailsViewModel()
    }

    /**
     * Resolved through Koin with the LOCALIZE qualifier to satisfy LocalizeOwner.
     */
    override val localize: Localize by inject(LOCALIZE)

    @Composable
    override fun View() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // collectAsState() without an initial value starts from the StateFlow's current value,
            // and each later emission recomposes with the new list.
            CarouselProducts(
                title = R.string.mc_accessory_products_title, products = viewModel.accessoryProductsFlow.collectAsState().value )
            CarouselProducts(
                title = R.string.mc_similar_products_title,
                products = viewModel.similarProductsFlow.collectAsState().value
            )
            CarouselProducts(
                title = R.string.mc_seen_products_title,
                products = viewModel.seenProductsFlow.collectAsState().value
            )
        }
    }
}
