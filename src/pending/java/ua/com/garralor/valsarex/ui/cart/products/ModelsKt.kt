/*
 * Turns cart data into UI and analytics models. A cart item becomes a CartItemModel with formatted
 * prices, combined messages and the given callbacks, and each cart item state becomes a
 * ProductImpression.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.valsarex.ui.cart.products

import kotlinx.collections.immutable.toImmutableList
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.repo.cart.CartItem
import ua.com.garralor.valsarex.repo.cart.CartMessage
import ua.com.garralor.valsarex.repo.cart.hasErrors
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.ui.product.details.bundle.toCartItemBundleOptionValueModels

suspend fun CartItem.toCartItemModel(
        localize: Localize,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
): CartItemModel {
    // Items that can't be delivered get a pickup-only warning
    val pickupOnlyMessage = allowNp?.takeIf { !it }?.let {
        // A null allowNp adds no warning, the same as true.
        CartMessage(localize(R.string.mc_pickup_only_available), CartMessage.Type.Warning)
    }
    // Null messages count as empty, and the pickup warning goes last, so two item messages plus
    // the warning give three.
    val messages = (messages.orEmpty() + listOfNotNull(pickupOnlyMessage))
    // Error detection runs on the combined list, so the added warning is included.
    val hasErrors = messages.hasErrors
    // An empty message list becomes null, the secondary action becomes onEdit and the main action
    // becomes onClick.
    return CartItemModel(
            id = id,
            image = image,
            title = name,
            price = price?.format(),
            oldPrice = rebatePrice?.format(),
            bundleOptions = bundleOptions?.toCartItemBundleOptionValueModels(),
            onEdit = onSecondaryAction,
            messages = messages.takeIfNotEmpty()?.toImmutableList(),
            hasErrors = hasErrors,
            onClick = onAction,
            onQuantityChanged = {},
            onRemove = {}
    )
}

/**
 * Maps one-to-one, with the article as the id and the new quantity value as the quantity.
 */
fun List<CartItemState>.toProductImpressions(): List<ProductImpression> {
    return map { state ->
        ProductImpression(
                id = state.article,
                quantity = state.qty.newValue
        )
    }
}
