/*
 * Loyalty repository that forwards network calls to RemoteStorage and caches their results in
 * LocalStorage. The fetch methods return the network Result, and on success they write to local
 * storage. The flows and LiveData read local storage, so callers see the new data from there.
 * Plain getters and setters pass straight through to local storage. Localize members are delegated
 * to the injected instance.
 */
package ua.com.garralor.loyalty.repo

import androidx.lifecycle.LiveData
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.mapBoth
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.isToday
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.loyalty.repo.local.LocalStorage
import ua.com.garralor.loyalty.repo.remote.RemoteStorage

/**
 * These values equal the literal server codes that fetchCoupons checks and produces.
 */
const val COUPON_ABSENT = 19110
const val COUPON_CHECK_FAIL = 19111

class ModuleRepoImpl(
    private val localize: Localize,
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) : ModuleRepo, Localize by localize {

    /**
     * Runs on every construction, so a phone number left in storage from earlier is reset to
     * empty.
     */
    init {
        localStorage.newPhoneNumber = ""
    }

    override var unregisteredCardNumber: String
        get() = localStorage.unregisteredCardNumber
        set(value) {
            localStorage.unregisteredCardNumber = value
        }

    override suspend fun checkCardNumber(cardNumber: String): Result<Boolean, ApiError> {
        return remoteStorage.checkCardNumber(cardNumber)
    }

    /**
     * Only the registration Result is returned. The follow-up fetches run in order after success,
     * and their own errors are ignored. The card is stored locally as ACTIVE without asking the
     * server for it.
     */
    override suspend fun registerInLoyaltyProgram(cardNumber: String): Result<Unit, ApiError> {
        return remoteStorage.registerInLoyaltyProgram(cardNumber).onSuccess {
            fetchBonusStatuses()
            localStorage.unregisteredCardNumber = ""
            localStorage.setCardInfo(
                CardInfo(cardNumber = cardNumber, status = CardStatus.ACTIVE)
            )
            fetchCardBalance()
            fetchCardUserStatus()
        }
    }

    override val couponsFlow: Flow<List<Coupon>>
        get() = localStorage.couponsFlow

    override fun getCouponFlow(couponId: String): Flow<Coupon?> = localStorage.getCouponFlow(couponId)

    override suspend fun fetchCoupons(force: Boolean): Result<Unit, ApiError> {
        // Lazy, so when force is true and the request succeeds, the last-update time is never
        // read.
        val notToday by lazy { !localStorage.geCouponsLastUpdateTime().isToday() }
        // Without force, a list already updated today skips the network and returns Ok.
        if (force || notToday) {
            return remoteStorage.getCoupons().onSuccess {
                localStorage.setCoupons(it)
            }.mapBoth(
                success = { Ok(Unit) },
                failure = {
                    // Server code 19110 drops the cached coupons; other failures on stale data or without
                    // a connection are reported as server code 19111
                    if ((it as? ApiError.Response)?.serverCode == 19110) {
                        localStorage.removeCoupons()
                        Err(it)
                    } else if (notToday || it is ApiError.NoInternet) {
                        // Example: a timeout on yesterday's cached list comes back as Response(0,
                        // 19111), and the cache is kept.
                        Err(ApiError.Response(0, 19111))
                    } else {
                        // Reached only when coupons were updated today and the refresh was forced;
                        // the original error is passed through.
                        Err(it)
                    }
                }
            )
        } else {
            return Ok(Unit)
        }
    }

    override val observableLoyaltyInfo: LiveData<LoyaltyInfo?>
        get() = localStorage.observableLoyaltyInfo_2

    override val bonusStatuses: List<BonusStatus>
        get() = localStorage.bonusStatuses

    override var newPhoneNumber: String
        get() = localStorage.newPhoneNumber
        set(value) {
            localStorage.newPhoneNumber = value
        }

    override suspend fun getCardInfo(): CardInfo? {
        return localStorage.getCardStatusInfo()
    }

    override suspend fun fetchCardInfo(): Result<CardInfo, ApiError> {
        return remoteStorage.getCardInfo().onSuccess {
            localStorage.setCardInfo(it)
        }
    }

    /**
     * Assigned once at construction. couponsFlow, by contrast, reads local storage again on every
     * access.
     */
    override val showCardOnRotationFlow: Flow<Boolean> = localStorage.showCardOnRotationFlow

    override fun setShowCardOnRotationSettings(isShown: Boolean) {
        localStorage.setShowCardOnRotationSettings(isShown)
    }

    override val cardInfoFlow: Flow<CardInfo?> = localStorage.cardStatusInfoFlow

    /**
     * The balance is cached first, then map discards it, so callers get only success or the error.
     */
    override suspend fun fetchCardBalance(): Result<Unit, ApiError> {
        return remoteStorage.getCardBalance().onSuccess {
            localStorage.setCardBalance(it)
        }.map { Unit }
    }

    override suspend fun fetchCardUserStatus(): Result<Unit, ApiError> {
        return remoteStorage.getCardUserStatus().onSuccess {
            localStorage.setCardUserStatus(it)
        }.map { Unit }
    }

    override fun setCardInfo(cardStatusInfo: CardInfo) {
        localStorage.setCardInfo(cardStatusInfo)
    }

    override fun setCardBalance(balance: Int) {
        localStorage.setCardBalance(balance)
    }

    override fun setCardUserStatus(userStatusInfo: CardUserStatusInfo) {
        localStorage.setCardUserStatus(userStatusInfo)
    }

    /**
     * Pages go straight to the network and are not cached.
     */
    override suspend fun getTransactions(pageNumber: Int, transactionSize: Int): Result<TransactionData, ApiError> {
        return remoteStorage.getActiveCardTransactions(pageNumber, transactionSize)
    }

    override suspend fun fetchBonusStatuses(): Result<Unit, ApiError> {
        return remoteStorage.getBonusStatuses().onSuccess {
            localStorage.setBonusStatuses(it)
        }.map { Unit }
    }

    override suspend fun getCoupon(couponId: String): Coupon? = localStorage.getCoupon(couponId)

    override var currentCouponId: String
        get() = localStorage.currentCouponId
        set(value) {
            localStorage.currentCouponId = value
        }

    /**
     * Clears only coupons and card data. The unregistered card number, new phone number, current
     * coupon id, and bonus statuses are left as they are.
     */
    override suspend fun clearData() {
        localStorage.clearCoupons()
        localStorage.clearCardData()
    }

    /**
     * Returns whatever RemoteStorage.setPin returns, with no local caching.
     */
    override suspend fun setPin(pin: String) = remoteStorage.setPin(pin)
}
