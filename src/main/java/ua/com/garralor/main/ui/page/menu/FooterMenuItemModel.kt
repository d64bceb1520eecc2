/*
 * Footer row data: a title, a click action and a mutable flag that controls whether the footer
 * appears.
 */
package ua.com.garralor.main.ui.page.menu

internal data class FooterMenuItemModel(
    val title: String,
    val action: () -> Unit,
    var showFooter: Boolean,
)
