/*
 * Wraps the loyalty Endpoints so callers get domain types instead of response objects. Each method
 * makes one endpoint call and, on success, maps the body through Result.map, while an ApiError
 * passes through unchanged. The Retrofit service is built lazily from the shared Retrofiter on
 * first use.
 */
package ua.com.garralor.loyalty.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlin.Unit
import ua.tortevio.core.data.Money
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.Card
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.repo.RegistrationCard
import ua.com.garralor.loyalty.repo.Transactions
import ua.com.garralor.loyalty.repo.remote.endpoint.SetCardRequest
import ua.com.garralor.loyalty.repo.remote.endpoint.toCard
import ua.com.garralor.loyalty.repo.remote.endpoint.toCoupons
import ua.com.garralor.loyalty.repo.remote.endpoint.toTransactions

class RemoteStorage(
    private val retrofiter: Retrofiter,
) {
    /**
     * Built once, on the first call to any method, with this path given to Retrofiter.create
     * alongside the interface.
     */
    private val endpoints: Endpoints by lazy { retrofiter.create("customer/api/v4", Endpoints::class.java) }

    suspend fun getCard(): Result<Card?, ApiError> {
        // The mapper can yield null, so a successful call may still carry no Card.
        return endpoints.getCard().map { it.toCard() }
    }

    suspend fun getCardBalance(): Result<Money, ApiError> {
        return endpoints.getCardBalance().map { Money(it.bonuses) }
    }

    suspend fun getCoupons(): Result<List<Coupon>, ApiError> {
        return endpoints.getCoupons().map { response ->
            response.toCoupons(retrofiter.baseUrl)
        }
    }

    suspend fun getTransactions(pageNumber: Int, pageSize: Int): Result<Transactions, ApiError> {
        return endpoints.getCardTransactions(
            pageNumber = pageNumber,
            pageSize = pageSize
        ).map { it.toTransactions(pageNumber) }
    }

    suspend fun setCard(card: RegistrationCard): Result<String, ApiError> {
        // Only the card number is kept from the response.
        return endpoints.setCard(SetCardRequest(card)).map { it.cardNumber }
    }

    suspend fun setPin(pin: String): Result<Unit, ApiError> {
        return endpoints.setPin(SetPinRequest(pin))
    }

    suspend fun validateCard(cardNumber: String): Result<Boolean, ApiError> {
        return endpoints.checkCard(cardNumber).map { it.valid }
    }
}
