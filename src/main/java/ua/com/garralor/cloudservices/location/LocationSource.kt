package ua.com.garralor.cloudservices.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Data provider for location related updates.
 *
 * @param locationPermissionGrantedFlow [Flow] of boolean emitting [true] if target location permission is granted.
 * This class will take care about permission change and provide updated location or `null` if permission is absent.
 */
class LocationSource(
  context: Context,
  private val locationPermissionGrantedFlow: Flow<Boolean>,
) {
  private val locationProvider = LocationServices.getFusedLocationProviderClient(context)

  /**
   * Get a single location update or `null` if permission is absent.
   */
  suspend fun getLocation(): Location? {
    // Waits for the first emission, so it suspends until the permission flow emits and, when
    // granted, until the provider delivers a fix or reports unavailability.
    return getLocationFlow().first()
  }

  /**
   * Get the flow of location updates or `null` if permission is absent.
   */
  fun getLocationFlow(
    priority: Int = LocationRequest.PRIORITY_HIGH_ACCURACY,
    interval: Long = 1000,
    fastestInterval: Long? = 500,
  ): Flow<Location?> {
    // transformLatest cancels the previous inner flow when permission changes, which removes the
    // old location callback before a new one is registered.
    return locationPermissionGrantedFlow.transformLatest { isGranted ->
      emitAll(if (isGranted) {
        // Each grant starts a fresh update request with the given priority and intervals.
        locationProvider.getLocationFlow(priority, interval, fastestInterval)
      } else {
        flowOf(null)
      })
    }.distinctUntilChanged { old, new ->
      old?.latitude == new?.latitude && old?.longitude == new?.longitude
    }
  }
}
