/*
 * Keeps loyalty card data by reading from the remote storage and, on success, writing the result
 * into the local storage, whose flows observers collect. Reads such as getCard and getCoupon use
 * only cached values, so they show the last successful fetch. Transactions, PIN and card
 * validation go straight to the remote storage without caching.
 */
package ua.com.garralor.loyalty.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.mapEither
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.local.LocalStorage
import ua.com.garralor.loyalty.repo.remote.RemoteStorage

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) {

    init {
        // Each new repository overwrites whatever phone number the local storage held.
        localStorage.newPhoneNumber = ""
    }

    val balanceFlow: Flow<Money>
        get() = localStorage.balanceFlow

    val cardFlow: Flow<Card?>
        get() = localStorage.cardFlow

    val couponsFlow: Flow<List<Coupon>?>
        get() = localStorage.couponsFlow

    var newPhoneNumber: String
        get() = localStorage.newPhoneNumber
        set(value) {
            localStorage.newPhoneNumber = value
        }

    val showCardOnRotationFlow: Flow<Boolean> get() = localStorage.showCardOnRotationFlow

    /**
     * Resets only the card and its balance; coupons and the phone number are kept.
     */
    fun clearAll() {
        localStorage.card = null
        localStorage.setCardBalance(Money.Zero)
    }

    fun clearData() {
        localStorage.clearCardData()
    }

    /**
     * A successful null card is cached as well, replacing any earlier card.
     */
    suspend fun fetchCard(): Result<Card?, ApiError> = remoteStorage.getCard()
        .onSuccess { localStorage.card = it }

    /**
     * mapEither drops the balance value on success and passes errors through unchanged.
     */
    suspend fun fetchCardBalance(): Result<Unit, ApiError> = remoteStorage.getCardBalance()
        .onSuccess { localStorage.setCardBalance(it) }
        .mapEither({}, { it })

    /**
     * True sorts above false and the sort is stable, so [Used A, Issued B, Used C] becomes [B, A,
     * C].
     */
    suspend fun fetchCoupons(): Result<Unit, ApiError> = remoteStorage.getCoupons()
        .onSuccess { coupons ->
            // issued coupons first
            localStorage.couponsFlow.value =
                coupons.sortedByDescending { it.status == CouponStatus.Issued }
        }
        .mapEither({}, { it })

    suspend fun getCard(): Card? = localStorage.card

    /** A coupon of the last fetched list, by its number. */
    suspend fun getCoupon(number: String): Coupon? = localStorage.couponsFlow.value?.firstOrNull { it.number == number }

    suspend fun getTransactions(pageNumber: Int, transactionSize: Int): Result<Transactions, ApiError> =
        remoteStorage.getTransactions(pageNumber, transactionSize)

    /**
     * The outcome depends only on setCard; a failed balance fetch still gives success.
     */
    suspend fun registerCard(card: RegistrationCard): Result<Unit, ApiError> = remoteStorage
        .setCard(card)
        .onSuccess { localStorage.card = Card(it, CardStatus.ACTIVE) }
        .onSuccess { fetchCardBalance() }
        .mapEither({}, { it })

    fun setShowCardOnRotationSettings(isShown: Boolean) {
        localStorage.setShowCardOnRotationSettings(isShown)
    }

    suspend fun setPin(pin: String): Result<Unit, ApiError> = remoteStorage.setPin(pin)

    suspend fun validateCard(cardNumber: String): Result<Boolean, ApiError> =
        remoteStorage.validateCard(cardNumber)

}
