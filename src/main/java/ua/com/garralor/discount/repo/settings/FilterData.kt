/*
 * Discount-percent range filter; the 1..99 Default counts as no filtering, checked by data-class
 * equality.
 */
package ua.com.garralor.discount.repo.settings

data class FilterData(
    val from: Int,
    val to: Int
) {

    val isDefault: Boolean
        get() = this == Default

    val isNotDefault: Boolean
        get() = isDefault.not()

    companion object {
        val Default = FilterData(
            from = 1,
            to = 99
        )
    }
}
