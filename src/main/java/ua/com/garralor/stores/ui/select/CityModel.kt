/*
 * Pairs a displayed city name with the action run when tapped.
 */
package ua.com.garralor.stores.ui.select

data class CityModel(val name: String, val onClick: () -> Unit)
