/*
 * Memoizes marker icons per drawable resource id for one Context, building each icon only on its
 * first request.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor

class BitmapDescriptorCache(private val context: Context) {
    private val icons = mutableMapOf<Int, BitmapDescriptor>()

    operator fun get(@DrawableRes drawableRes: Int): BitmapDescriptor = icons.getOrPut(drawableRes) { BitmapDescriptor(context, drawableRes) }
}
