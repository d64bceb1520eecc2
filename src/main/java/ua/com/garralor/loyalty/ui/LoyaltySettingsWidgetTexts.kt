/*
 * Holds the two display strings for the rotate-to-show barcode setting.
 */
package ua.com.garralor.loyalty.ui

data class LoyaltySettingsWidgetTexts(
    val showOnRotateLoyaltyCardBarcodeTitle: String,
    val showOnRotateLoyaltyCardBarcodeSubTitle: String,
)
