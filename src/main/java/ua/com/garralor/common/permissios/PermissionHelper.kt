/*
 * Exposes location and camera permission state as a direct check and as flows that update once
 * start has run.
 */
package ua.com.garralor.common.permissios

import kotlinx.coroutines.flow.Flow

interface PermissionHelper {
    fun start()

    fun isLocationPermissionGranted(): Boolean
    val isLocationPermissionGrantedFlow: Flow<Boolean>
    val isCameraPermissionGrantedFlow: Flow<Boolean>
}
