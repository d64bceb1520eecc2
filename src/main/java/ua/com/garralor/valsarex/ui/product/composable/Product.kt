/*
 * Builds one fixed sample product model for previews and shows a product in one of three layouts.
 * The sample is built once and shared through a getter. Product chooses the layout composable from
 * the given view mode and passes the modifier and model through unchanged.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.ui.product.LiveProductModel
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.shared.BuyModel
import ua.com.garralor.valsarex.ui.product.shared.price.PreviewPricesModel
import ua.com.garralor.valsarex.ui.product.list.composable.ViewMode

/**
 * run evaluates once, when the file's top-level properties are initialized, so every preview
 * reuses this single ProductModel.
 */
private val PreviewProductModel = run {
    val price = PreviewPricesModel()
    val rating = Rating(
        value = 4.5f,
        votes = 24
    )
    val stock = Stock.Available
    val buyModel = BuyModel(Stock.Available, {}, true, true)
    val wishlistModel = ProductWishlistModel(true, false) {}
    // The changing parts (badges, wishlist and buy state) sit in a flow, apart from the fixed
    // fields, so they can be updated by emitting a new LiveProductModel.
    val liveModel = MutableStateFlow(
        LiveProductModel(
            badges = persistentListOf(),
            wishlist = wishlistModel,
            buy = buyModel
        )
    )
    ProductModel(
        article = "3445",
        name = "Постільна білизна Zastelli 5509 Кориця, бязь Gold USA, євро, 200х220 см",
        image = "https://img.shop.example/media/catalog/product/preview.jpeg",
        discount = "-20",
        rating = rating,
        stock = stock,
        prices = price,
        additionalCashback = null,
        liveFlow = liveModel
    ){}
}

/**
 * Each read returns the same shared instance.
 */
val previewProductModel get() = PreviewProductModel

@Composable
fun Product(modifier: Modifier = Modifier, model: ProductModel, viewMode: ViewMode) = when (viewMode) {
    ViewMode.Grid3 -> Grid3Product(modifier, model)
    ViewMode.Grid2 -> Grid2Product(modifier, model)
    ViewMode.List -> ListProduct(modifier, model)
    else -> {}
}
