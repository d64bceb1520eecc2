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

/** The dates are Unix milliseconds; a missing one leaves the promotion without a range. */
fun PromoResponse.toPromo(): Promo = Promo(
    id = id,
    title = title,
    image = image.orEmpty(),
    desc = desc.orEmpty(),
    dateTimeRange = DateTimeRange(fromDate, toDate),
    deeplink = deepLink?.toLinkOrNull(),
)

fun List<PromoResponse>.toPromotions(): List<Promo> = map { it.toPromo() }
