package ua.com.garralor.valsarex.repo.promo.remote

import com.github.michaelbull.result.Result
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ua.tortevio.core.data.DateTimeRange
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse
import ua.com.garralor.valsarex.repo.common.remote.filters.ProductSortFilterRequest
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductResponse
import ua.com.garralor.valsarex.repo.promo.Promo

/** promotions/v1 of the shop: the list (filterable), one promotion, and its products. */
interface PromoEndpoints {
    @POST("promotions/v1/list")
    suspend fun getPromotions(
        @Query("hash") hash: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("currentPage") pageNumber: Int?,
        @Body body: PromosFilterRequest,
    ): Result<PromosResponse, ApiError>

    @GET("promotions/v1/id/{id}")
    suspend fun getPromo(
        @Path("id") promoKey: String,
        @Query("hash") hash: String?,
    ): Result<PromoDetailsWithHashResponse, ApiError>

    @POST("promotions/v1/products/{id}")
    suspend fun getProducts(
        @Path("id") promoKey: String,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") pageNumber: Int,
        @Query("hash") hash: String?,
        @Body body: ProductSortFilterRequest,
    ): Result<PromoProductsResponse, ApiError>
}

/** A promotion as the server sends it; the dates are Unix milliseconds. */
@Serializable
data class PromoResponse(
    val id: String? = null,
    val title: String? = null,
    val image: String? = null,
    @SerialName("description") val desc: String? = null,
    @SerialName("dateFrom") val fromUnixMs: Long? = null,
    @SerialName("dateTo") val toUnixMs: Long? = null,
    @SerialName("deepLink") val deeplink: String? = null,
)

@Serializable
data class PromoDetailsWithHashResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    @SerialName("data") val promo: PromoResponse? = null,
)

@Serializable
data class PromoProductsResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val items: List<ProductResponse>? = null,
    @SerialName("count") val totalSize: Int? = null,
    val filters: FiltersResponse? = null,
)

/** A promotion without an id or a title is dropped. */
fun PromoResponse.toPromo(): Promo? {
    return Promo(
        id = id ?: return null,
        title = title ?: return null,
        image = image.orEmpty(),
        desc = desc.orEmpty(),
        dateTimeRange = DateTimeRange(fromUnixMs, toUnixMs),
        deeplink = deeplink?.toLinkOrNull(),
    )
}

fun List<PromoResponse>.toPromotions(): List<Promo> = mapNotNull { it.toPromo() }
