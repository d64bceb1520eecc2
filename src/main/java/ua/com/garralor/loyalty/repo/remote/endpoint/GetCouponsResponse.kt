package ua.com.garralor.loyalty.repo.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body holding the coupon list; decoding fails when the "coupons" key is absent, because
 * the list has no default.
 */
@Serializable
data class GetCouponsResponse(val coupons: List<Coupon>) {

    /**
     * Fields with defaults may be missing from the JSON; number, name, description, value and
     * expiryDate are required.
     */
    @Serializable
    data class Coupon(
        val number: String, // Coupon number.
        @SerialName("name")
        val title: String, // Coupon title
        @SerialName("description")
        val desc: String, // Coupon description.
        @SerialName("imageID")
        val imageId: Int? = null, // Coupon image identifier.
        val value: String, // Coupon value.
        val valueType: String? = null, // Type of the coupon value.
        val status: String? = null, // Coupon status.
        @SerialName("expiryDate")
        val expireAt: String, // Expire date.
    )
}
