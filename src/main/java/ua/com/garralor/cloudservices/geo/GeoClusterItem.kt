/*
 * Adapts one marker's position, title, snippet, icon and click action to the clustering library's
 * ClusterItem contract.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class GeoClusterItem(
    val icon: Int,
    val onClick: () -> Unit,
    private val latLng: LatLng,
    private val _snippet: String?,
    private val _title: String?
) : ClusterItem {

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String? {
        return _title
    }

    override fun getSnippet(): String? {
        return _snippet
    }

    /**
     * Always null, so items carry no z-index of their own.
     */
    override fun getZIndex(): Nothing? {
        return null
    }
}
