package ua.com.garralor.products.ui.search.adapter

/**
 * The rows of the keyword list; value is the adapter's item view type.
 */
enum class ViewType(val value: Int) {
    KEYWORD(0),
    HEADER(1),
    NO_RESULT(2),
}
