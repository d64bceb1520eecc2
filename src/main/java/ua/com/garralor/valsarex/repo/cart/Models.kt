package ua.com.garralor.valsarex.repo.cart

import ua.com.garralor.valsarex.repo.products.ProductQty

fun Iterable<BigCart.Item>.asState(): String {
    return associate { item -> item.id.key to item.qty }.asState()
}

val List<BigCart.Message>.hasErrors: Boolean
    get() {
        return if (isEmpty()) false else any { message -> message.type == BigCart.Message.Type.Error }
    }

/**
 * Keys are sorted so the same cart always yields the same string regardless of map order; items
 * sharing article and bundle options collapse into one entry.
 */
fun Map<CartItemKey, ProductQty>.asState(): String {
    return mapKeys { (key, _) -> "${key.article} | ${key.bundleOptionValues}" }
        .toSortedMap()
        .entries.joinToString { (article, qty) -> "$article = ${qty.value}" }
}
