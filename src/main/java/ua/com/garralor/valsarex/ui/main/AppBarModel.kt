/*
 * Holds app bar state: nullable location and hours texts, plus the search and cart callbacks.
 */
package ua.com.garralor.valsarex.ui.main

data class AppBarModel(
  val location: LocationModel?,
  val workTime: String?,
  val alcoholWorkTime: String?,
  val onSearchClick: () -> Unit,
  val onCartClick: () -> Unit
)
