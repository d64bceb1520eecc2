/*
 * Holds the selected offers limit and the list of limits the user can choose.
 */
package ua.com.garralor.beacons.ui.settings

data class OffersSettingsUiModel(
    val receiveOffersLimit: Int,
    val receiveOffersLimits: List<Int>,
)
