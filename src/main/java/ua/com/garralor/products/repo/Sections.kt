/*
 * Pairs a category id with the list of rectangles belonging to it.
 */
package ua.com.garralor.products.repo

import android.graphics.Rect

data class Sections(
    val categoryId: String,
    val items: List<Rect>,
)
