/*
 * Why loaded discounts show nothing: the category selection, or the filter.
 */
package ua.com.garralor.discount.ui.discounts

enum class EmptyCause {
    Categories, Filter
}
