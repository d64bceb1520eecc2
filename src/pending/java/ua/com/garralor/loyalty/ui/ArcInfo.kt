/*
 * Mutable state for an arc progress display; every field has a default, so ArcInfo() gives zero
 * progress and null end points.
 */
package ua.com.garralor.loyalty.ui

import ua.com.garralor.loyalty.ui.status.ArcProgressView

data class ArcInfo(
    var pointsTitle: String = "",
    var minValue: ArcProgressView.ProgressPoint? = null,
    var maxValue: ArcProgressView.ProgressPoint? = null,
    var progress: Int = 0,
    var intermediates: List<ArcProgressView.ProgressPoint> = ArrayList()
)
