/*
 * Groups nine read-only strings, each a title, description or explanation, into one value-compared
 * data class.
 */
package ua.com.garralor.loyalty.ui

data class StatusDetailsTexts(
    val statusTitle: String,
    val statusAlertTitle: String,
    val statusAlertDesc: String,
    val pointTitle: String,
    val statusBonusTitle: String,
    val statusExplainTitle: String,
    val statusIncreaseTitle: String,
    val statusExplain: String,
    val statusGuideTitle: String
)
