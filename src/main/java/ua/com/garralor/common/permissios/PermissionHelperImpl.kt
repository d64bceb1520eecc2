/*
 * Keeps two state flows seeded with the current camera and location permission state. After start,
 * a grant reported through PermissionHandler sets the matching flow to true at once. Every app
 * onStart re-reads both from the context, and that is the only path that can set them back to
 * false.
 */
package ua.com.garralor.common.permissios

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionHelperImpl(
    private val context: Context,
    private val appLifecycleOwner: LifecycleOwner
) : PermissionHelper {

    override val isLocationPermissionGrantedFlow = MutableStateFlow(isLocationPermissionGranted())
    override val isCameraPermissionGrantedFlow = MutableStateFlow(isCameraPermissionGranted())

    /**
     * Call this once: each call adds another PermissionHandler listener and another lifecycle
     * observer.
     */
    override fun start() {

        PermissionHandler.addOnPermissionGranted {
            when (it) {
                ACCESS_FINE_LOCATION -> isLocationPermissionGrantedFlow.value = true
                CAMERA -> isCameraPermissionGrantedFlow.value = true
            }
        }

        appLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    isCameraPermissionGrantedFlow.value = isCameraPermissionGranted()
                    isLocationPermissionGrantedFlow.value = isLocationPermissionGranted()
                }
            }
        )
    }

    private fun isCameraPermissionGranted(): Boolean =
        context.isPermissionGranted(CAMERA)

    override fun isLocationPermissionGranted(): Boolean =
        context.isPermissionGranted(ACCESS_FINE_LOCATION)
}
