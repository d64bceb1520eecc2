/*
 * Declares two read-only flags, implemented by OfferUiModel as constructor properties.
 */
package ua.com.garralor.beacons.ui.offers

interface Settings {
    val isAddToPlanerActive: Boolean
    val isShowOnMapActive: Boolean
}
