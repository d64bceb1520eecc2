/*
 * Maps numeric currency ids to enum entries, where any unknown id yields null.
 */
package ua.com.garralor.core.data

enum class Currency(val id: Int, val value: String) {
    UAH(1, "₴");

    companion object {
        fun getOrNull(id: Int): Currency? = when (id) {
            1 -> UAH
            else -> null
        }
    }
}
