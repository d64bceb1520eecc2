/*
 * Connects a map's my-location button in a Fragment to the device location, sending the user to
 * location settings, app settings or a permission request as needed. setUpMyLocation combines a
 * single location lookup with a map that is fetched when needed, and each combined emission sets
 * the map's location layer, the button's selected state and its click handler. The camera then
 * moves, either once automatically or after a click sets the shared forceRelocate flag.
 */
package ua.com.garralor.common.client.geo

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.view.View
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ua.com.garralor.cloudservices.geo.GeoMap
import ua.com.garralor.cloudservices.geo.toLatLng
import ua.com.garralor.common.extension.goToAppDetailsSettings
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.permissios.isGranted
import ua.com.garralor.common.permissios.isPermissionGranted
import ua.com.garralor.common.sdk.datasource.local.devicestatus.goToLocationSettings
import ua.com.garralor.common.sdk.datasource.local.devicestatus.isLocationEnabled
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.common.util.coroutines.viewLifecycleScope

@Composable
fun MyLocationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.background,
        content = { ComposableSingletons.myLocationIcon() }
    )
}

/**
 * The checks run in order: location services off opens location settings. Permission missing with
 * no rationale opens app details settings. Otherwise the permission is requested, and onGranted
 * runs only if the result is granted.
 */
fun Fragment.askFineLocationPermission(onGranted: suspend () -> Unit) {
    with(requireContext()) {
        when {
            !isLocationEnabled -> goToLocationSettings()
            !isPermissionGranted(ACCESS_FINE_LOCATION)
                    && !shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION) -> {
                goToAppDetailsSettings()
            }
            else -> viewLifecycleScope.launch {
                askPermission(ACCESS_FINE_LOCATION)
                    .takeIf { it.isGranted }
                    ?.run {
                        onGranted()
                    }
            }
        }
    }
}

// Moves the camera when a relocation was requested by the user or the camera has not been moved yet.
private fun tryMoveCameraToMyLocation(
    location: Location?,
    map: GeoMap?,
    forceRelocate: Ref.BooleanRef,
    needRelocate: Boolean
) {
    if (location == null || map == null) return
    // && binds tighter than ||, so a pending click always moves the camera. Without one,
    // needRelocate=true with a camera already moved does nothing.
    if (forceRelocate.element || needRelocate && !map.isCameraMoved()) {
        // Cleared before moving so one click causes at most one forced move.
        forceRelocate.element = false
        map.moveCameraTo(location.toLatLng(), 12f, true)
    }
}

fun Fragment.setUpMyLocation(
    myLocationBtn: View,
    getGeoMap: suspend () -> GeoMap?,
    myLocationFlow: Flow<Location?>,
    needAskPermission: Boolean = true,
    needRelocate: Boolean = true
) {
    // Shared between every click listener and tryMoveCameraToMyLocation; starts false.
    var forceRelocate = Ref.BooleanRef()
    observe(
        combine(
            // Both flows start with null so the combined flow emits right away.
            flow {
                emit(null)
                // The result is ignored; a denial only shows up as a missing location.
                if (needAskPermission) askPermission(ACCESS_FINE_LOCATION)
                // Only the first non-null location is used; if the flow ends without one, null is
                // emitted.
                emit(myLocationFlow.filterNotNull().firstOrNull())
            },
            flow {
                emit(null)
                emit(getGeoMap())
            }
        )
    ) { (location, map) ->
        map?.setMyLocationEnabled(location != null)
        myLocationBtn.isSelected = location != null
        // Replaced on every emission so the click uses the latest location and map.
        myLocationBtn.setOnClickListener {
            // Set before the checks, so after returning from settings the next emission with a
            // location still moves the camera.
            forceRelocate.element = true
            with(it.context) {
                when {
                    !isLocationEnabled -> goToLocationSettings()
                    !isPermissionGranted(ACCESS_FINE_LOCATION)
                            && !shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)
                    -> {
                        goToAppDetailsSettings()
                    }
                    else -> viewLifecycleScope.launch {
                        askPermission(ACCESS_FINE_LOCATION)
                        // Uses the captured location, so if it was null, nothing moves.
                        tryMoveCameraToMyLocation(location, map, forceRelocate, needRelocate)
                    }
                }
            }
        }
        // The automatic attempt, made on every emission once both values are present.
        tryMoveCameraToMyLocation(location, map, forceRelocate, needRelocate)
    }
}
