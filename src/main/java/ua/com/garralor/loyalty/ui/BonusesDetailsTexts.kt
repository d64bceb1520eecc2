/*
 * Groups seventeen non-null strings into one value; as a data class it gets equals, hashCode,
 * toString, copy and componentN functions over every field, in declaration order.
 */
package ua.com.garralor.loyalty.ui

/**
 * No field has a default, so callers must pass all seventeen strings, while copy can replace a few
 * and keep the rest.
 */
data class BonusesDetailsTexts(
    val bonusesTitle: String,
    val bonusesCardTitle: String,
    val bonusesCardTip: String,
    val bonusesAlertTitle: String,
    val bonusesCardExplain: String,
    val bonusesTransactionTitle: String,
    val bonusesTransactionEmptyTitle: String,
    val bonusesTransactionEmptyDesc: String,
    val bonusesCashbackTitle: String,
    val bonusesCashbackDesc: String,
    val bonusesAdapterTransactionTitle: String,
    val bonusesGuideTitle: String,
    val bonusesTransDetailsTitle: String,
    val bonusesTransDetailsBenefit: String,
    val bonusesTransDetailsAmount: String,
    val bonusesTransDetailsStore: String,
    val bonusesTransDetailsDate: String,
)
