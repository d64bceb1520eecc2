/*
 * Turns a drawable resource into a map marker icon. It rasterizes a vector drawable or takes a
 * bitmap drawable's bitmap, scales the result to a 42 dp height with its aspect ratio kept, and
 * wraps it with BitmapDescriptorFactory.
 */
@file:JvmName("BitmapDescriptorCacheKt")

package ua.com.garralor.cloudservices.geo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import ua.com.garralor.common.extension.dpToPx

fun BitmapDescriptor(ctx: Context, id: Int): BitmapDescriptor = decodeAsBitmap(ctx, id).toGeoMarkerIcon()

private fun decodeAsBitmap(context: Context, drawableId: Int): Bitmap {
    // Any other drawable type fails with an IllegalStateException from error.
    return when (val drawable = ContextCompat.getDrawable(context, drawableId)) {
        is VectorDrawable -> drawable.toBitmap()
        is BitmapDrawable -> drawable.bitmap
        else -> error("Unsupported drawable: $drawable")
    }
}

private fun Bitmap.scaleToMarker(): Bitmap {
    val height = 42.dpToPx()
    // A 60×84 bitmap with a 126 px target height gives a factor of about 0.667 and a width of 90.
    val scaleFactor = this.height.toFloat() / height
    return Bitmap.createScaledBitmap(this, (width / scaleFactor).toInt(), height, true)
}

private fun VectorDrawable.toBitmap(): Bitmap {
    val w = intrinsicWidth
    val h = intrinsicHeight
    // Drawn at the drawable's intrinsic size; ARGB_8888 keeps transparent areas.
    val bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bm)
    setBounds(0, 0, w, h)
    draw(canvas)
    return bm
}

fun Bitmap.toGeoMarkerIcon(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(scaleToMarker())
