/*
 * Holds a serializable delivery address and derives a combined street-and-house string from it.
 * The companion splits such a string back apart at the same separator.
 */
package ua.com.garralor.valsarex.repo.express

import kotlinx.serialization.Serializable

@Serializable
data class ExpressPlace(
    val id: String,

    val city: String,
    val street: String,
    val house: String?,
) {
    /**
     * Built once on first read. The house is appended after the separator only when it is non-null
     * and non-empty, so "Main" with "5" gives "Main, 5", and with null gives "Main".
     */
    val streetHouse: String by lazy(mode = LazyThreadSafetyMode.NONE) {
        "${street}${house.takeUnless { it.isNullOrEmpty() }?.let { STREET_HOUSE_JOIN + it }.orEmpty()}"
    }

    /** True when [streetHouse] is not empty. */
    val valid get() = streetHouse.isNotEmpty()

    companion object {
        const val STREET_HOUSE_JOIN = ", "

        /**
         * Splits [streetHouse] into street and house parts.
         */
        fun splitStreetHouse(streetHouse: String) = streetHouse.split(STREET_HOUSE_JOIN).let {
            // With no separator the house is null. Pieces after the second are dropped, so "A, 5,
            // 2" gives ("A", "5").
            it.getOrElse(0) { "" } to it.getOrNull(1)
        }
    }
}
