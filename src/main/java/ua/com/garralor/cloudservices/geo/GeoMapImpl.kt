/*
 * Adds marker clustering on top of AbstractGeoMap. Markers given to setMarkers become cluster
 * items. The cluster manager receives the map's camera-idle, marker-click and info-window-click
 * events, so it can regroup items and dispatch clicks. Clicking an item runs its onClick, and
 * clicking a cluster fits the camera to its members.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager

internal class GeoMapImpl(context: Context, private val gmap: GoogleMap) :
    AbstractGeoMap(context, gmap) {

    /**
     * These are declared above init, so both exist before the init block wires listeners to them.
     */
    private val clusterManager = ClusterManager<GeoClusterItem>(context, gmap)
    private val renderer = GeoClusterRender(context, clusterManager, gmap)

    init {
        clusterManager.setOnClusterItemClickListener { item: GeoClusterItem ->
            item.onClick()
            true
        }
        setUpClustering()
    }

    private fun setUpClustering() {
        clusterManager.renderer = renderer
        clusterManager.setOnClusterClickListener { cluster ->
            val clb = cluster.items.map { it.position }
            moveCameraToBounds(clb, padding = DEFAULT_BOUNDS_PADDING, animate = true)
            return@setOnClusterClickListener true
        }

        gmap.setOnCameraIdleListener(clusterManager)
        gmap.setOnMarkerClickListener(clusterManager)
        gmap.setOnInfoWindowClickListener(clusterManager)
        clusterManager.cluster()
    }

    override fun setMarkers(markers: List<GeoMarker>) {
        super.setMarkers(markers)
        // Items are replaced, not merged, and cluster() redraws them.
        clusterManager.clearItems()
        clusterManager.addItems(markers.map { it.toGetClusterMarker() })
        clusterManager.cluster()
    }
}
