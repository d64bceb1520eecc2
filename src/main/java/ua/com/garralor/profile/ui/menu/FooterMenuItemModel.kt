/*
 * Footer row data: a title, a click action and a mutable flag that decides whether the footer is
 * shown.
 */
package ua.com.garralor.profile.ui.menu

data class FooterMenuItemModel(
    val title: String,
    val action: () -> Unit,
    var showFooter: Boolean
)
