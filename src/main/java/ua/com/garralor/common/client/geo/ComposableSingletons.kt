/*
 * Keeps one composable lambda that draws the location icon at file level and exposes it through an
 * object, so each read returns that same lambda instance.
 */
package ua.com.garralor.common.client.geo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// "My location" icon with the default modifier and tint
private val `myLocationIcon$backing`: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.MyLocation, contentDescription = "Моє місцезнаходження")
}
object ComposableSingletons {
    /**
     * The getter returns the stored lambda on every access instead of creating a new one.
     */
    internal val myLocationIcon: @Composable () -> Unit
        get() = `myLocationIcon$backing`
}
