package ua.com.garralor.valsarex.ui.product.details.composable

import androidx.compose.runtime.Composable
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock

/**
 * ComposableSingletons class is used by the Compose Compiler to manage common composable lambda
 * instances.
 */
object ComposableSingletons {

    /** Lambda #1 */
    internal val lambda1: @Composable () -> Unit =
            {
                ProductDetails(
                        title = "Стиральная машина Whirlpool Black FWSL61252W EU (51092JHA)",
                        code = "618806",
                        stock = Stock.Available,
                        rating = Rating(2f, 34),
                        deliveryTime = "19",
                        priceCurrent = "45843.80 грн",
                        priceRegular = "93150.43 грн",
                        onClick = null)
            }
}
