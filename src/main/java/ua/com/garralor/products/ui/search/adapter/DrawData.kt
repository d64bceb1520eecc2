package ua.com.garralor.products.ui.search.adapter

import android.graphics.Rect

/**
 * A drawable search result: one of the two data classes, or the copy in map coordinates that
 * StoreMapView hands its sections view.
 */
interface DrawData {
    val categoryColor: String
    val sections: List<Rect>
}
