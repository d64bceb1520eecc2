/*
 * Display data for one category; expandedFlow holds its observable expansion state, which starts
 * collapsed.
 */
package ua.com.garralor.beacons.ui.offers

import kotlinx.coroutines.flow.MutableStateFlow

data class CategoryUiModel(
    val id: String,
    val name: String,
    val image: String,
    val expandedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
)
