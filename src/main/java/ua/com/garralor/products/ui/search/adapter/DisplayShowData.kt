/*
 * Holds display fields for one product plus the color and sections that make it drawable.
 */
package ua.com.garralor.products.ui.search.adapter

import android.graphics.Rect

data class DisplayShowData(
    val productName: String,
    val categoryName: String,
    val categoryImage: String,
    val rawData: String,
    override val categoryColor: String,
    override val sections: List<Rect>,
    val isValid: Boolean
) : DrawData
