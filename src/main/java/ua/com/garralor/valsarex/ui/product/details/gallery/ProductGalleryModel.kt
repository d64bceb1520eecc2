package ua.com.garralor.valsarex.ui.product.details.gallery

/**
 * How much room the product gallery takes: the page header, the whole page, or the whole screen.
 */
enum class ProductGalleryState { Collapsed, Expanded, FullScreen }

/**
 * The gallery's images (articles holds their addresses), refresh indicator and state; onClick
 * moves the gallery one state up.
 */
data class ProductGalleryModel(
    val articles: List<String> = emptyList(),
    val isRefreshing: Boolean = false,
    val state: ProductGalleryState = ProductGalleryState.Collapsed,
    val onClick: () -> Unit,
)
