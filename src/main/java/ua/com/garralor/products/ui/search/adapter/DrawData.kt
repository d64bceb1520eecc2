package ua.com.garralor.products.ui.search.adapter

import android.graphics.Rect

/**
 * Sealed so every drawable search result is one of the two data classes.
 */
sealed interface DrawData {
    val categoryColor: String
    val sections: List<Rect>
}
