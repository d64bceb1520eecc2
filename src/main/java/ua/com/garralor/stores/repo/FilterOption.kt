/*
 * Sealed base that gives every filter option an integer id and a count.
 */
package ua.com.garralor.stores.repo

sealed class FilterOption {
    abstract val id: Int

    abstract val count: Int
}
