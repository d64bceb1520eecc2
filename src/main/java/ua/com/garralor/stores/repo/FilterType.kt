/*
 * Sealed base that gives each filter kind a string id and a sort order.
 */
package ua.com.garralor.stores.repo

sealed class FilterType {
    abstract val id: String

    abstract val sortOrder: Int
}
