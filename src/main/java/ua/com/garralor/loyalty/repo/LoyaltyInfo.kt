/*
 * Cached loyalty summary whose money and percent values are integers in hundredths, with getters
 * that turn them into display strings.
 */
package ua.com.garralor.loyalty.repo

data class LoyaltyInfo(
    val bonuses: Int,
    val bonusPoints: Int,
    val bonusStatusId: Int,
    val bonusStatusTitle: String,
    val bonusStatusPercent: Int,
    val bonusStatusEndDay: Long,
    val isBonusesAlertShouldShow: Boolean
) {
    /**
     * Divides by 100 and uses the default locale, so 1250 becomes "12.50" (or "12,50") plus the
     * fixed suffix.
     */
    val bonusesString get() = String.format("%.2f грн", bonuses / 100f)
    /**
     * Always one decimal place, so 1500 gives "15.0%".
     */
    val statusPercentString get() = String.format("%.1f%%", bonusStatusPercent / 100f)
}
