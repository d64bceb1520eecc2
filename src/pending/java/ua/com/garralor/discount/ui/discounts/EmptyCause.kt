package ua.com.garralor.discount.ui.discounts

internal enum class EmptyCause {
    Categories, Filter
}
