/*
 * Enumerates six content states, three of them separate error kinds.
 */
package ua.com.garralor.products.repo

enum class ContentStatus{
    UPDATED,
    UPDATING,
    MAP_ERROR,
    DATA_CHECK_ERROR,
    NO_CONTENT,
    SHOW_ON_MAP_ERROR
}
