/*
 * Texts for the empty-state screen: toolbar subtitle, title and description.
 */
package ua.com.garralor.welvinix.ui.error.empty

data class EmptyStateUiModel(
    val storeName: String,
    val title: String,
    val desc: String
)
