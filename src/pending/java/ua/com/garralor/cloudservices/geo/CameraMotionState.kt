package ua.com.garralor.cloudservices.geo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.compose.CameraPositionState

class CameraMotionState(private val density: Density) {
    private var motion by mutableStateOf<Motion?>(null)

    val positionState = CameraPositionState(CameraPosition(KyivLatLng, 10f, 0f, 0f))

    @Composable
    fun LaunchEffect() {
        // Nothing is launched until a motion has been requested.
        val fromState = motion ?: return

        // Keyed on the Motion value, so a new request restarts the effect while recomposition
        // alone doesn't repeat the move.
        LaunchedEffect(fromState) {
            positionState.move(fromState.update, fromState.animate)
        }
    }

    fun moveToNewLatLngBounds(items: Collection<ClusterItem>, animate: Boolean) {
        // Empty items give no bounds, so the camera stays put.
        val latLngBounds = items.toLatLngBoundsOrNull() ?: return
        // 16dp on each side, converted to pixels for the current density.
        val padding = with(density) { (16.dp * 2).roundToPx() }
        motion = Motion(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding), animate)
    }

    fun moveToNewLatLngZoom(latLng: LatLng, zoom: Float, animate: Boolean = true) {
        motion = Motion(CameraUpdateFactory.newLatLngZoom(latLng, zoom), animate)
    }

    /**
     * Data class equality means two requests with equal updates and flags compare equal as effect
     * keys.
     */
    data class Motion constructor(val update: CameraUpdate, val animate: Boolean)
}
