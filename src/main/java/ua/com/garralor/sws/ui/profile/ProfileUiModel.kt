/*
 * Screen state that ProfileActivity.bindUi renders; saveVisible toggles the save area.
 */
package ua.com.garralor.sws.ui.profile

data class ProfileUiModel(
    val name: String,
    val phone: String,
    val saveVisible: Boolean
)
