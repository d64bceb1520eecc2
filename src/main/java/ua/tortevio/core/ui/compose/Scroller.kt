package ua.tortevio.core.ui.compose

/**
 * What a ScrollerColumn shares with its items: its top in the window and whether a scroll to a new
 * item has been made.
 */
internal class Scroller {
    var top = 0F
    var consumed = false
}
