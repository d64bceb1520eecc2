package ua.com.garralor.loyalty.repo.remote.endpoint

import korlibs.time.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.repo.CouponStatus
import ua.com.garralor.loyalty.repo.remote.GetActiveCardTransactionsResponse

/**
 * One page of card transactions: the same JSON as the active card's transaction list.
 */
typealias GetCardTransactionsResponse = GetActiveCardTransactionsResponse

/**
 * card/add/ answers with the number of the card now bound to the user (a new one for a digital card).
 */
@Serializable
data class SetCardResponse(
    @SerialName("card")
    val cardNumber: String,
)

/**
 * The coupon image is served by id under the API root; expiryDate is "yyyy-MM-dd" (a time may follow).
 */
fun GetCouponsResponse.toCoupons(baseUrl: String): List<Coupon> = coupons.map { coupon ->
    val (year, month, day) = coupon.expireAt.take(10).split('-').map(String::toInt)
    Coupon(
        number = coupon.number,
        title = coupon.title,
        desc = coupon.desc,
        value = coupon.value,
        image = coupon.imageId?.let { "${baseUrl}valsarex/coupons/v1/image/$it" },
        expireAt = Date(year, month, day),
        status = CouponStatus.entries.firstOrNull { it.name.equals(coupon.status, ignoreCase = true) },
    )
}
