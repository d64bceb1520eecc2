/*
 * Serializable request body for adding an item to a cart; the article fields are sent as sku and
 * parentSku.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddItemRequest(
    @SerialName("sku")
    val article: String,
    @SerialName("parentSku")
    val parentArticle: String? = null,
    val qty: Float,
    val bundleOptions: List<BundleOption>? = null,
) {
    /**
     * Here qty is serialized as quantity, unlike the outer qty, which keeps its own name.
     */
    @Serializable
    data class BundleOption(
        val optionId: Int,
        val valueId: Int,
        @SerialName("quantity")
        val qty: Float,
    )
}
