package ua.com.garralor.valsarex.ui.product.composable

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.ui.product.LiveProductModel
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.shared.BuyModel
import ua.com.garralor.valsarex.ui.product.shared.price.PreviewPricesModel

/**
 * A product card for previews; the wishlist button shows only when onWishlist is given.
 */
internal fun productModel(onWishlist: (() -> Unit)? = null): ProductModel = ProductModel(
    article = "3445",
    name = "Bed linen set, cotton, 200x220 cm",
    image = "",
    discount = "-20",
    rating = Rating(value = 4.5f, votes = 24),
    stock = Stock.Available,
    prices = PreviewPricesModel(),
    additionalCashback = "50",
    liveFlow = MutableStateFlow(
        LiveProductModel(
            badges = emptyList(),
            wishlist = onWishlist?.let { ProductWishlistModel(true, false, it) },
            buy = BuyModel(Stock.Available, {}, false, false),
        )
    ),
    onClick = {},
)
