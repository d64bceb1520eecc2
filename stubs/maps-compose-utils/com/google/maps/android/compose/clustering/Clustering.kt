// Stand-in for maps-compose-utils' Clustering (com.google.maps.android:maps-compose-utils, whose POM
// imports a compose BOM the registry refuses): hands the items to the ClusterManager inside the map.
package com.google.maps.android.compose.clustering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapEffect

@Composable
@GoogleMapComposable
fun <T : ClusterItem> Clustering(items: Collection<T>, clusterManager: ClusterManager<T>) {
    // the manager re-clusters when the camera settles and handles marker clicks
    MapEffect(clusterManager) { map ->
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
    }
    LaunchedEffect(items, clusterManager) {
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()
    }
}
