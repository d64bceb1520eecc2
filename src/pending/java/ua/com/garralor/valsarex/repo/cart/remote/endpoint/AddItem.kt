package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.service.cart.CartItemQty

/**
 * Each bundle option's value list becomes one flat request entry per value; null bundle options
 * stay null rather than an empty list.
 */
internal fun AddProductRequest(
    itemId: CartItemId.Local,
    qty: CartItemQty,
) = AddItemRequest(
    article = itemId.article,
    parentArticle = itemId.parentArticle,
    cartDataQty = qty.newValue.value,
    bundleOptions = itemId.key.bundleOptionValues
        ?.map { (bundleSelectionId, values) ->
            values.map { value ->
                AddItemRequest.BundleOption(
                    bundleSelectionId = bundleSelectionId,
                    value = value.id,
                    qty = value.qty.value,
                )
            }
        }
        ?.flatten(),
)
