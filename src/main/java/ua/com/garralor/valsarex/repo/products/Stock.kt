/*
 * Stock states, each keyed by a string id so raw values can be mapped back to an entry.
 */
package ua.com.garralor.valsarex.repo.products

import androidx.annotation.Keep

@Keep
enum class Stock(private val id: String) {
    Finished("0"),
    Available("1"),
    RunOut("2"),
    OutOfProduction("3");

    companion object {
        /**
         * Returns null, rather than throwing, for a null or unrecognized id.
         */
        fun getOrNull(id: String?) = entries.find { it.id == id }
    }
}
