/*
 * Coupon display kinds, each tied to the string id used to look it up.
 */
package ua.com.garralor.loyalty.repo

enum class CouponType(val id: String) {
    BARCODE_128("code128"),
    TEXT("text");

    companion object {
        /**
         * Compares exactly, case included; a null or unrecognised id yields null rather than an
         * exception.
         */
        fun getValueFor(id: String?): CouponType? = when {
            id == BARCODE_128.id -> BARCODE_128
            id == TEXT.id -> TEXT
            else -> null
        }
    }
}
