/*
 * Describes one menu row: an icon given as a resource or a URL, a title, a click action and
 * optional tutorial text.
 */
package ua.com.garralor.profile.ui.menu

import androidx.annotation.StringRes

internal data class MenuItemModel(
    val iconId: Int? = null,
    val iconUrl: String? = null,
    val title: CharSequence,
    @StringRes val tutorialDescId: Int? = null,
    val action: () -> Unit,
    val isEnabled: Boolean = true,
)
