/*
 * UI state for one shop entry: display text and colour, the dodo and active flags, and its click
 * action.
 */
package ua.com.garralor.main.ui.page.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

data class ShopModel(val name: String, val desc: AnnotatedString, val color: Color, val dodo: Boolean, val active: Boolean, val onClick: () -> Unit)
