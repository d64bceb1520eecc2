/*
 * Builds cart split display models from cart data: a numbered header, a one-line summary of a
 * split, and an item model with formatted prices and merged messages. Item models start with empty
 * remove and wishlist clicks, which the per-state copy replaces.
 */
package ua.com.garralor.valsarex.ui.cart.split

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.hasErrors
import ua.com.garralor.valsarex.repo.products.format
import ua.com.garralor.valsarex.ui.product.details.bundle.toCartItemBundleOptionValueModels
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel

internal fun CartSplitHeaderModel(
    collapsed: Boolean?,
    onCollapsedToggle: () -> Unit,
    localize: Localize,
    index: Int?,
    subtitle: String,
): CartSplitHeaderModel {
    // A zero-based index of 2 gives the sign followed by 3. A null index gives an empty string,
    // which is still passed into the localized title.
    val numberStr = index?.let { "\u2116${it + 1}" }.orEmpty()
    return CartSplitHeaderModel(
        collapsed,
        onCollapsedToggle,
        numberStr,
        localize(R.string.mc_cart_split_number, numberStr),
        subtitle,
    )
}

/**
 * Joins the item count, the grand total and, when present, the dodo weight with " | ". A null
 * weight drops its segment instead of leaving an empty one.
 */
internal fun CartSplitHeaderSubtitle(
    localize: Localize,
    split: BigCart.Split,
    dodoWeight: Weight?,
) = listOfNotNull(
    localize(R.string.mc_checkout_cart_item_qty, split.items.size),
    split.grandTotal.format(),
    dodoWeight?.format(),
).joinToString(" | ")

internal fun BigCart.Item.toCartItemModel(
    localize: Localize,
    qtyField: QtyFieldModel?,
    commentField: CartItemCommentFieldModel?,
    onContentClick: () -> Unit,
    onChangeBundleOptionsClick: () -> Unit,
): CartItemModel {
    // Only an explicit false allowNp adds the pickup-only warning, while null or true adds
    // nothing.
    val npOnlyMsg = allowNp?.takeIf { !it }?.let {
        BigCart.Message(
            text = localize(R.string.mc_pickup_only_available),
            type = BigCart.Message.Type.Warning,
        )
    }
    // Shadows the item's own messages so the added warning also counts toward hasErrors.
    val messages = messages + listOfNotNull(npOnlyMsg)
    val hasErrors = messages.hasErrors

    // The unit price is formatted together with the quantity, and an empty message list becomes
    // null.
    return CartItemModel(
        id = id,
        image = image,
        name = name,
        price = price.format(qty),
        totalPrice = totalPrice.format(),
        rebatePrice = rebatePrice?.format(),
        qtyField = qtyField,
        commentField = commentField,
        bundleOptions = bundleOptions?.toCartItemBundleOptionValueModels(),
        onChangeBundleOptionsClick = onChangeBundleOptionsClick,
        messages = messages.takeIf { it.isNotEmpty() },
        hasErrors = hasErrors,
        onContentClick = onContentClick,
        onRemoveClick = {},
        onWishlistClick = {},
    )
}
