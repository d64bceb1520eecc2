/*
 * Coupon as read from JSON, where the keys photo, barcode and variant land in differently named
 * properties.
 */
package ua.com.garralor.loyalty.repo.remote

import com.google.gson.annotations.SerializedName

data class CouponResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("photo")
    val imageUrl: String?,

    @SerializedName("date_from")
    val dateFrom: Long?,

    @SerializedName("date_to")
    val dateTo: Long?,

    @SerializedName("barcode")
    val couponCode: String?,

    @SerializedName("variant")
    val type: String?
) {
    /**
     * True if any one of six fields is non-null; imageUrl, couponCode and type are not checked, so
     * a coupon with only a barcode returns false.
     */
    fun isValid(): Boolean =
        id != null
                || title != null
                || subtitle != null
                || description != null
                || dateFrom != null
                || dateTo != null
}
