/*
 * Lists update outcomes: updated, expired, or an error at a named stage.
 */
package ua.com.garralor.products.repo

enum class UpdateStatus {
    UPDATED,
    EXPIRED,
    KEYWORDS_ERROR,
    SECTIONS_ERROR,
    MAP_ERROR,
    DATA_CHECK_ERROR
}
