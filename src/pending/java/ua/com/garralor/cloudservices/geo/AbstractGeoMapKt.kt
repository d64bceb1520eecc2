@file:JvmName("AbstractGeoMapKt")

package ua.com.garralor.cloudservices.geo

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CompletableDeferred

val DEFAULT_MAP_POSITION: LatLng = KyivLatLng

fun Fragment.setUpGeoMap(@IdRes containerId: Int): suspend () -> GeoMap {
    val mapFragment = SupportMapFragment()
    childFragmentManager.apply {
        beginTransaction().apply {
            add(containerId, mapFragment)
            commit()
        }
    }
    val completableDeferredMap = CompletableDeferred<GeoMap>()
    mapFragment.getMapAsync { map ->
        val geoMapView = view
        when {
            // The map is only handed out once the fragment view has a finished layout, since
            // bounds-based camera updates need a measured map size.
            geoMapView?.isLaidOut == true && !geoMapView.isLayoutRequested -> {
                completableDeferredMap.complete(GeoMapImpl(requireContext(), map))
            }
            else -> {
                geoMapView?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed first so later layout passes don't complete the deferred again.
                        v.removeOnLayoutChangeListener(this)
                        completableDeferredMap.complete(GeoMapImpl(requireContext(), map))
                    }
                })
            }
        }
    }
    // Callers may invoke this repeatedly; every call awaits the same single GeoMap.
    return { completableDeferredMap.await() }
}
