/*
 * Builds a Google Maps LatLng from a GeocodeResponse's lat and lng.
 */
package ua.com.garralor.valsarex.repo.express.endpoint

import com.google.android.gms.maps.model.LatLng

fun GeocodeResponse.toLatLng() = LatLng(lat, lng)
