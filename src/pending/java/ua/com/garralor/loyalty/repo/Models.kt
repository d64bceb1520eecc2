/*
 * Display and state helpers for the loyalty models.
 */
package ua.com.garralor.loyalty.repo

/**
 * Drops the decimal for whole percents: 1500 gives "15%", 1250 gives "12.5%".
 */
fun LoyaltyInfo.convertBonusPercent() = if (bonusStatusPercent % 100 == 0) {
    "%.0f%%".format(bonusStatusPercent / 100f)
} else {
    "%.1f%%".format(bonusStatusPercent / 100f)
}

/**
 * A blank number counts as unregistered whatever the status.
 */
fun CardInfo.isRegistered() = cardNumber.isNotBlank() &&
        cardStatus != CardStatus.BLOCKED &&
        cardStatus != CardStatus.NOT_DEFINED
