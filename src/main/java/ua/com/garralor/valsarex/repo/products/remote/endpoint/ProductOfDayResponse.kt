package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.products.ProductOfDay

/**
 * The product of the day and when the offer ends (unix milliseconds).
 */
@Serializable
data class ProductOfDayResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val data: Data? = null,
) {
    @Serializable
    data class Data(
        val product: ProductResponse? = null,
        val expireAt: Long? = null,
    )
}

/** No product (or one of an unknown type) gives no product of the day. */
internal fun ProductOfDayResponse.toProductOfDay(): ProductOfDay? {
    val product = data?.product?.let { listOf(it).toProductDtos().firstOrNull() } ?: return null
    return ProductOfDay(product, data.expireAt ?: 0L)
}
