/*
 * State for the store line: the store name shown and the action its link triggers.
 */
package ua.com.garralor.main.ui.page.home

data class StoreFieldModel(val name: String, val onClick: () -> Unit)
