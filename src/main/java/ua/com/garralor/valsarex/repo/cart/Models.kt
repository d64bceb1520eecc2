package ua.com.garralor.valsarex.repo.cart

import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.products.ProductQty

/**
 * The server's id of the user's cart; guest records that it was fetched before login (a merge is
 * then due after login).
 */
@Serializable
data class ExtCartId(
    val value: String,
    val guest: Boolean,
)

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
