/*
 * Fetches a store's discounts from the remote API and converts the successful response into the
 * app's Discounts model, passing any ApiError through unchanged.
 */
package ua.com.garralor.discount.repo.discount.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.discount.repo.discount.Discounts

class DiscountRemoteStorage(
    private val retrofiter: Retrofiter
) {
    /**
     * Built on first use, so no API client is created until getDiscounts runs.
     */
    private val serverApi: DiscountsServerApi by lazy {
        retrofiter.create(
            "autodiscount/api/v1",
            DiscountsServerApi::class.java
        )
    }

    suspend fun getDiscounts(
        storeId: Int,
        hash: String?
    ):Result<Discounts?, ApiError>{
        // map transforms only a success value, and errors pass through as they are. A null hash is
        // forwarded unchanged.
        return serverApi.getDiscounts(storeId, hash).map { it.toDiscounts() }
    }
}
