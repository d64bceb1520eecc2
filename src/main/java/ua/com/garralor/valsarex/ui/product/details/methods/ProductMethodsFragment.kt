package ua.com.garralor.valsarex.ui.product.details.methods

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentDirections
import ua.com.garralor.valsarex.ui.product.details.getProductDetailsViewModel

/**
 * The product page's delivery and payment ways for the user's city (a child of the page, sharing
 * its ProductViewModel); the store pickup row opens the stores that have the product.
 */
class ProductMethodsFragment : ComposeFragment(), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: ProductMethodsViewModel by lazy { getProductDetailsViewModel() }

    @Composable
    override fun View() {
        val shipment by viewModel.shipmentMethodsFlow.collectAsState()
        val payments by viewModel.paymentMethodsFlow.collectAsState()
        Column {
            ProductMethods(localizeR(R.string.valsarex_delivery_title), shipment)
            if (payments.isNotEmpty()) ProductMethods(localizeR(R.string.valsarex_payments_title), list = payments)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.storesNavFlow) { (article, cityId) ->
            tryNavigate(ProductDetailsFragmentDirections.toSyreLin(article, cityId))
        }
    }
}
