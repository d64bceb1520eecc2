/*
 * Maps numeric currency ids to display strings; getOrNull returns null for an unknown id.
 */
package ua.com.garralor.common.sdk

enum class Currency(val id: Int, val value: String) {
    UAH(1, "грн");
    companion object {
        fun getOrNull(id: Int): Currency? = when (id) {
            1 -> UAH
            else -> null
        }
    }
}
