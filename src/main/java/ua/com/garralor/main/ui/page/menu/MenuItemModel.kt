package ua.com.garralor.main.ui.page.menu

import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

/**
 * iconId takes precedence over iconUrl; disabled items are filtered out when the group is built.
 */
data class MenuItemModel(
    val iconId: Int? = null,
    val iconUrl: String? = null,
    val title: AnnotatedString,
    @StringRes val tutorialTextId: Int? = null,
    val action: () -> Unit,
    val enabled: Boolean = true,
)
