package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/**
 * Wraps a GeoMarker for the clustering library; equality and hashing follow the wrapped marker
 * only.
 */
class GeoClusterMarker(private val marker: GeoMarker) : ClusterItem {
    val icon = marker.icon

    val onClick = marker.onClick

    override fun getPosition(): LatLng {
        return marker.latLng
    }

    override fun getSnippet(): String? {
        return marker.snippet
    }

    override fun getTitle(): String? {
        return marker.title
    }

    /**
     * Null z-index leaves draw order to the clustering renderer's default.
     */
    override fun getZIndex(): Float? {
        return null
    }

    /**
     * Two wrappers of equal markers count as the same cluster item.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is GeoClusterMarker && marker == other.marker)
    }

    override fun hashCode(): Int {
        return marker.hashCode()
    }

    override fun toString(): String {
        return "GeoClusterMarker(marker=$marker)"
    }
}
