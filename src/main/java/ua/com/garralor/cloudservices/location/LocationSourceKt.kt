/*
 * Turns fused location callbacks into a cold Flow: each collection registers its own callback on
 * the main looper, forwards fixes or null, and unregisters when collection ends.
 */
@file:JvmName("LocationSourceKt")

package ua.com.garralor.cloudservices.location

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@SuppressLint("MissingPermission")
internal fun FusedLocationProviderClient.getLocationFlow(
  priority: Int,
  interval: Long,
  fastestInterval: Long?,
): Flow<Location?> {
  return callbackFlow {
    val callback = object : LocationCallback() {
      override fun onLocationAvailability(location: LocationAvailability) {
        // Null is sent only when location becomes unavailable; regained availability sends nothing
        // until the next fix.
        if (!location.isLocationAvailable) trySend(null)
      }

      override fun onLocationResult(result: LocationResult) {
        // Only the batch's newest fix is forwarded.
        trySend(result.lastLocation)
      }
    }
    val request = LocationRequest.create().apply {
      this.priority = priority
      this.interval = interval
      // A null fastestInterval keeps the request default.
      fastestInterval?.let { this.fastestInterval = it }
    }
    requestLocationUpdates(request, callback, Looper.getMainLooper())
    // Suspends until cancellation, then removes this same callback so updates stop.
    awaitClose {
      removeLocationUpdates(callback)
    }
  }
}
