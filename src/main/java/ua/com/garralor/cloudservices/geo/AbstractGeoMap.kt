/*
 * Adapts a GoogleMap to the GeoMap interface by drawing GeoPolyline lists as clickable geodesic
 * lines and moving the camera. setPolylines swaps out every drawn line when the list changes and
 * keeps the created core Polyline objects so the next call can remove them. The click listener
 * installed in init routes each click to the GeoPolyline's onClick. Camera moves made through
 * moveCamera raise the cameraMoved flag that isCameraMoved reports; the initial positioning in
 * init bypasses it, so the flag starts false. setMarkers does nothing here.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

abstract class AbstractGeoMap(context: Context, private val coreMap: GoogleMap) : GeoMap {
    /**
     * Resolves each polyline color resource id to a color int once and reuses it.
     */
    private val colorCache = ColorCache(context)
    /**
     * Last list handed to setPolylines, kept only so an equal list can be skipped.
     */
    private var polylines: List<GeoPolyline>? = null
    /**
     * Core lines currently on the map, in the same order as polylines; null until the first
     * setPolylines call.
     */
    private var corePolylines: List<Polyline>? = null
    private var cameraMoved = false

    init {
        // Calls coreMap directly rather than moveCamera, so this start position at zoom 5 does not
        // count as a camera move.
        coreMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_MAP_POSITION, 5f))
        // Each core polyline carries its GeoPolyline as tag
        coreMap.setOnPolylineClickListener { (it.tag as GeoPolyline).onClick.invoke() }
    }

    override fun setMarkers(markers: List<GeoMarker>) {
        /* NoOp */
    }

    override fun setPolylines(polylines: List<GeoPolyline>) {
        // List equality compares element by element, so a new list with equal elements leaves the
        // drawn lines untouched.
        if (this.polylines == polylines) return
        this.polylines = polylines
        // Old lines must be removed before the new ones are added, otherwise each call would stack
        // another set on the map.
        corePolylines?.forEach(Polyline::remove)
        corePolylines = polylines.map(::addPolyline)
    }

    override fun setMyLocationEnabled(value: Boolean) {
        coreMap.isMyLocationEnabled = value
        // The location dot follows value, but the built-in my-location button stays hidden either
        // way.
        coreMap.uiSettings.isMyLocationButtonEnabled = false
    }

    override fun moveCameraTo(point: LatLng, zoom: Float, animate: Boolean) {
        val update = CameraUpdateFactory.newLatLngZoom(point, zoom)
        moveCamera(update, animate)
    }

    override fun moveCameraToBounds(points: List<LatLng>, padding: Int, animate: Boolean) {
        // LatLngBounds.Builder.build throws when no point was included, so an empty list leaves
        // both the camera and the flag unchanged.
        if (points.isEmpty()) return
        val boundsBuilder = LatLngBounds.builder()
        points.forEach { point -> boundsBuilder.include(point) }
        val update = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)
        moveCamera(update, animate)
    }

    override fun isCameraMoved() = cameraMoved

    /**
     * The GeoPolyline is stored as the tag after adding, which is what the click listener in init
     * reads back.
     */
    private fun addPolyline(polyline: GeoPolyline) = coreMap.addPolyline(PolylineOptions()
        .addAll(polyline.latLngs)
        .color(colorCache[polyline.color])
        .clickable(true)
        .endCap(RoundCap())
        .jointType(JointType.ROUND)
        .geodesic(true)
        .zIndex(polyline.zIndex))
        .apply { tag = polyline }

    private fun moveCamera(cameraUpdate: CameraUpdate, animate: Boolean) {
        if (animate) {
            coreMap.animateCamera(cameraUpdate)
        } else
            coreMap.moveCamera(cameraUpdate)
        // Set as soon as a move starts, so an animated move counts before it finishes.
        setCameraMoved(true)
    }

    /**
     * The only writer of cameraMoved; open so subclasses can reset the flag or react to it.
     */
    open fun setCameraMoved(isCameraMoved: Boolean) {
        cameraMoved = isCameraMoved
    }
}
