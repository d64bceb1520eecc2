/*
 * Shows a map with fixed UI settings and groups a list of items into clusters on it. A cluster
 * manager is created once the underlying map exists. Its renderer sets each marker's icon from a
 * per-renderer icon cache. A tap on a cluster moves the camera to that cluster's items, and a tap
 * on a single item runs the item's own handler. The camera is driven through a CameraMotionState,
 * which also moves to the markers' bounds when the list changes between empty and non-empty.
 */
package ua.com.garralor.cloudservices.geo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.DefaultMapProperties
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.clustering.Clustering

/**
 * Hides the map toolbar, the my-location button and the zoom controls, and is passed as uiSettings
 * to every map built here.
 */
private val DefaultMapUiSettings = MapUiSettings(
    mapToolbarEnabled = false,
    myLocationButtonEnabled = false,
    zoomControlsEnabled = false,
)

@Composable
fun GoogleMap(
    modifier: Modifier,
    state: CameraMotionState = rememberCameraMotionState(),
    properties: MapProperties = DefaultMapProperties,
    markers: List<GeoClusterItem>,
    content: @Composable (CameraMotionState) -> Unit = ComposableSingletons.GoogleMapKt.emptyCameraContent,
) {
    com.google.maps.android.compose.GoogleMap(
        modifier = modifier,
        cameraPositionState = state.positionState,
        properties = properties,
        uiSettings = DefaultMapUiSettings,
        content = mapContent@{
            // Null until the MapEffect in rememberClusterManager has run, and until then this
            // content returns early, so neither clusters nor caller content are drawn. Assigning
            // the manager recomposes this block.
            val manager = rememberClusterManager<GeoClusterItem>(
                onBeforeClusterItemRendered = { item, markerOptions, bitmapDescriptorCache ->
                    markerOptions.icon(bitmapDescriptorCache.get(item.icon))
                },
                onClusterClick = { cluster ->
                    // Zoom into the cluster; the click is always consumed
                    state.moveToNewLatLngBounds(cluster.items, true)
                    true
                },
                onClusterItemClick = { item ->
                    item.onClick()
                    true
                },
            ) ?: return@mapContent

            // Keyed on emptiness only, so the camera moves without animation when markers first
            // arrive or all disappear, not when one non-empty list is replaced by another.
            LaunchedEffect(markers.isEmpty()) {
                state.moveToNewLatLngBounds(markers, false)
            }

            Clustering(markers, manager)
            // Caller content receives the same camera state, so it can move the camera too.
            content(state)
        },
    )
}

@Composable
private fun <CI : ClusterItem> rememberClusterManager(
    onBeforeClusterItemRendered: (CI, MarkerOptions, BitmapDescriptorCache) -> Unit,
    onClusterClick: (Cluster<CI>) -> Boolean,
    onClusterItemClick: (CI) -> Boolean,
): ClusterManager<CI>? {
    val context = LocalContext.current
    // Kept in Compose state, so the assignment inside MapEffect triggers recomposition of the
    // caller.
    var clusterManager by remember { mutableStateOf<ClusterManager<CI>?>(null) }
    // Runs again when the context changes and replaces the manager with a new one built for the
    // map.
    MapEffect(context) { map ->
        clusterManager = ClusterManager<CI>(context, map).apply {
            renderer = object : DefaultClusterRenderer<CI>(context, map, this) {
                private val iconCache = BitmapDescriptorCache(context)

                override fun onBeforeClusterItemRendered(
                    item: CI,
                    markerOptions: MarkerOptions,
                ) {
                    // Default setup runs first, then the callback, so the icon chosen by the
                    // callback overrides the default marker options.
                    super.onBeforeClusterItemRendered(item, markerOptions)
                    onBeforeClusterItemRendered.invoke(item, markerOptions, iconCache)
                }
            }
            setOnClusterClickListener { cluster -> onClusterClick(cluster) }
            setOnClusterItemClickListener { item -> onClusterItemClick(item) }
        }
    }
    return clusterManager
}

/**
 * In the body, this.move resolves to CameraPositionState's member move, because members take
 * precedence over extensions with the same signature, so the call does not recurse.
 */
internal suspend fun CameraPositionState.move(
    update: CameraUpdate,
    animate: Boolean,
) {
    if (animate) {
        this.animate(update)
    } else {
        this.move(update)
    }
}

@Composable
fun rememberCameraMotionState(): CameraMotionState {
    val density = LocalDensity.current
    val cameraMotionState = remember { CameraMotionState(density) }
    // Called on every composition, while the state object is created only once and keeps the
    // density from the first composition.
    cameraMotionState.LaunchEffect()
    return cameraMotionState
}
