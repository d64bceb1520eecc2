package ua.com.garralor.discount.ui.discounts

/**
 * The texts above and below the discounts list; null hides them.
 */
interface DiscountsTextProvider {
    suspend fun getFooterText(): String?
    suspend fun getTimerText(): String?
}
