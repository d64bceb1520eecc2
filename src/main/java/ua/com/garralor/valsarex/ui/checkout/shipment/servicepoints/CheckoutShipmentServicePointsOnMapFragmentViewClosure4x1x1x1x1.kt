/*
 * Changes shared Compose map state and then waits on the fragment's location source, so it must
 * run in a coroutine that can suspend until a fix arrives.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.MapProperties
import kotlinx.coroutines.flow.firstOrNull
import ua.com.garralor.cloudservices.geo.CameraMotionState
import ua.com.garralor.cloudservices.geo.toLatLng

// Turns on the my-location layer, then moves the camera to the first matching location fix.
internal class CheckoutShipmentServicePointsOnMapFragmentViewClosure4x1x1x1x1(
    private val fragment: CheckoutShipmentServicePointsOnMapFragment,
    private val props: MutableState<MapProperties>,
    private val cameraMotionState: CameraMotionState
) : suspend () -> Unit {
    override suspend fun invoke() {
        // copy keeps every other map property and assigns a new value, which Compose observes as a
        // state change.
        props.value = props.value.copy(isMyLocationEnabled = true)
        // If the flow completes without a matching element, the function returns early. The
        // my-location layer stays enabled and the camera does not move.
        val location = fragment.locationSource.getLocationFlow()
            .firstOrNull(CheckoutShipmentServicePointsOnMapFragmentViewClosure4x1x1x1x1x1())
            ?: return

        // The camera is moved to a fixed zoom of 10, whatever the current zoom is.
        cameraMotionState.moveToNewLatLngZoom(
            latLng = location.toLatLng(),
            zoom = 10f
        )
    }
}
