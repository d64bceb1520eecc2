/*
 * Immutable city row: numeric id, display name and the action run on click.
 */
package ua.com.garralor.stores.ui.select

data class CityUiModel(
    val id: Int,
    val name: String,
    val onClick: () -> Unit,
)
