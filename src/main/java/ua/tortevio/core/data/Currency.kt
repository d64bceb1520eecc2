/*
 * Currency with a numeric id and a symbol; getOrNull returns null for every id except UAH's.
 */
package ua.tortevio.core.data

enum class Currency(val id: Int, val value: String) {
    UAH(1, "₴");
    companion object {
        fun getOrNull(id: Int): Currency? = if (id == UAH.id) UAH else null
    }
}
