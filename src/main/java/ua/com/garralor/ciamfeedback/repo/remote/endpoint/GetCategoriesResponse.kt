package ua.com.garralor.ciamfeedback.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.common.sdk.Hashed

/**
 * The topics with the hash of this version of them; data is empty when the caller's hash is
 * current.
 */
@Serializable
data class GetCategoriesResponse(
    val hash: String? = null,
    val data: List<Item>? = null,
) {
    @Serializable
    data class Item(
        val id: Long? = null,
        val title: String? = null,
        @SerialName("photo") val image: String? = null,
        val priority: String? = null,
        val reason: String? = null,
        @SerialName("subReason") val subReason: String? = null,
        @SerialName("subtypes") val children: List<Item>? = null,
    )
}

fun GetCategoriesResponse.toHashedCategories(): Hashed<List<Category>> =
    Hashed(hash, data.orEmpty().map { it.toCategory() })

// A subtopic carries its reason as subReason.
private fun GetCategoriesResponse.Item.toCategory(): Category = Category(
    id = id ?: -1,
    title = title.orEmpty(),
    image = image.orEmpty(),
    priority = priority.orEmpty(),
    reason = reason ?: subReason.orEmpty(),
    children = children?.map { it.toCategory() },
)
