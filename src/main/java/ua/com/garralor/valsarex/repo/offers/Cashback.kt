/*
 * Models a cashback amount as either a percent or a money value, chosen by a type code, with a
 * label that joins the value text and its unit.
 */
package ua.com.garralor.valsarex.repo.offers

sealed class Cashback(
    open val value: String,
    val type: String,
    val unit: String
) {
    companion object {
        private const val TYPE_PERCENT = "R"
        private const val TYPE_MONEY = "I"

        /**
         * Throws NullPointerException whenever getOrNull yields null, which happens for a null
         * value or an unknown type.
         */
        fun get(
            type: String?,
            value: String?
        ): Cashback = getOrNull(type, value)!!

        fun getOrNull(
            type: String?,
            value: String?
        ): Cashback? {
            if (value == null) return null
            return when (type) {
                TYPE_PERCENT -> Percent(value)
                TYPE_MONEY -> Money(value)
                else -> null
            }
        }
    }

    val label: String
        get() = value + unit

    data class Percent(override val value: String) : Cashback(value, TYPE_PERCENT, "%")
    data class Money(override val value: String) : Cashback(value, TYPE_MONEY, "грн.")
}
