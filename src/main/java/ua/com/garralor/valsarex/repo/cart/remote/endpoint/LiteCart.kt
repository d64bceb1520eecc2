package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.LiteCart
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta
import ua.com.garralor.valsarex.service.cart.CartItemQty

/** Every line the server holds is a remote one; bundle option quantities are whole numbers. */
fun LiteCartResponse.toLiteCart(cartId: String) = LiteCart(
    id = cartId,
    items = items.map {
        val key = CartItemKey(
            article = it.article,
            bundleOptionValues = it.bundleOptions?.associate { option ->
                option.id to option.values.map { v -> CartItemKey.BundleOptionValue(v.id, ProductQty(v.qty, ProductQtyMeta.integer)) }
            },
        )
        LiteCart.Item(
            id = CartItemId.Remote(key, it.itemCode, it.uid),
            qty = CartItemQty(ProductQty(it.qty, it.qtyDecimal, it.minSaleQty)),
            comment = it.comment,
        )
    },
)
