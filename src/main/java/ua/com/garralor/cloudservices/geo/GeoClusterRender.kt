/*
 * Draws clustered map markers. A lone item shows its own icon from a cache keyed by the item's
 * icon value. A group shows a generated bitmap with its member count. The icon generator is set up
 * once per renderer with a layout and no background.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import ua.com.garralor.cloudservices.R

class GeoClusterRender(
    context: Context,
    clusterManager: ClusterManager<GeoClusterItem>,
    map: GoogleMap
) : DefaultClusterRenderer<GeoClusterItem>(
    context,
    map,
    clusterManager
) {

    private val iconCache = BitmapDescriptorCache(context)

    private val iconGenerator = IconGenerator(context).apply {
        // A null background leaves only the inflated layout visible around the count text.
        setContentView(View.inflate(context, R.layout.cs_cluster_item, null))
        setBackground(null)
    }

    override fun onBeforeClusterItemRendered(
        item: GeoClusterItem,
        markerOptions: MarkerOptions
    ) {
        markerOptions
            .position(item.position)
            .icon(iconCache[item.icon])
        super.onBeforeClusterItemRendered(item, markerOptions)
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<GeoClusterItem>,
        markerOptions: MarkerOptions
    ) {
        // For a cluster of 7 items, the generated icon shows the text "7".
        markerOptions.icon(iconGenerator.makeIcon(cluster.size.toString()).toGeoMarkerIcon())
    }
}
