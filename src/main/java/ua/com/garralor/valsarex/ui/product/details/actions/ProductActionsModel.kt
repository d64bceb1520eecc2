package ua.com.garralor.valsarex.ui.product.details.actions

/**
 * The product page's action row; share is null when the product has no link to share.
 */
data class ProductActionsModel(
    val wishlist: ProductActionModel,
    val compare: ProductActionModel,
    val share: (() -> Unit)?,
)
