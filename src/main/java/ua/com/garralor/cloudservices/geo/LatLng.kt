/*
 * Builds LatLngBounds that enclose every point of a collection and returns null for an empty
 * collection.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.ClusterItem

val KyivLatLng = LatLng(50.431782, 30.516382)

fun <T> Collection<T>.toLatLngBoundsOrNull(transform: (T) -> LatLng): LatLngBounds? {
    // The bounds builder needs at least one included point, so an empty collection returns null
    // instead of building.
    if (isEmpty()) {
        return null
    }
    return LatLngBounds.builder().apply {
        for (item in this@toLatLngBoundsOrNull) {
            include(transform(item))
        }
    }.build()
}

fun Collection<ClusterItem>.toLatLngBoundsOrNull(): LatLngBounds? = toLatLngBoundsOrNull { it.position }
