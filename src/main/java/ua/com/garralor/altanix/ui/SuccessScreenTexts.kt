/*
 * Pairs a required success title with its button text.
 */
package ua.com.garralor.altanix.ui

data class SuccessScreenTexts(
    val successTitle: String,
    val  successBtnText: String
)
