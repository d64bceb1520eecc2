/*
 * Memoizes resolved color ints per color resource id for one Context, so ContextCompat.getColor
 * runs once per id.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorCache(private val context: Context) {
    private val colors = mutableMapOf<Int, Int>()

    operator fun get(@ColorRes colorResId: Int) = colors.getOrPut(colorResId) { ContextCompat.getColor(context, colorResId) }

}
