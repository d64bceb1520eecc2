/*
 * Builds the add-item request body from a local cart item id and a quantity, flattening each
 * bundle selection's chosen values into one list of BundleOption entries.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.service.cart.CartItemQty

/**
 * For example, a selection s1 with values v1 (qty 2) and v2 (qty 1) becomes two options, (s1, v1,
 * 2) and (s1, v2, 1). When bundleOptionValues is null, bundleOptions stays null rather than
 * becoming an empty list.
 */
internal fun AddProductRequest(
    itemId: CartItemId.Local,
    qty: CartItemQty,
) = AddItemRequest(
    article = itemId.article,
    parentArticle = itemId.parentArticle,
    qty = qty.newValue.value,
    bundleOptions = itemId.key.bundleOptionValues
        ?.map { (bundleSelectionId, values) ->
            values.map { value ->
                AddItemRequest.BundleOption(
                    optionId = bundleSelectionId,
                    valueId = value.id,
                    qty = value.qty.value,
                )
            }
        }
        ?.flatten(),
)
