/*
 * Asks for a set of permissions from an activity or fragment and reports the outcome through
 * callbacks that are set before ask. ask settles already-granted permissions itself and requests
 * the rest, and the host must forward its permission results to onRequestPermissionsResult. Every
 * grant seen on either path is broadcast through PermissionHandler. The resolve methods send the
 * user to location or app settings when asking again cannot help.
 */
package ua.com.garralor.common.permissios

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import ua.com.garralor.common.extension.goToAppDetailsSettings
import ua.com.garralor.common.sdk.datasource.local.devicestatus.goToLocationSettings
import ua.com.garralor.common.sdk.datasource.local.devicestatus.isLocationEnabled

class PermissionRequest(
    private val component: Component,
    vararg permissions: String
) {

    private var isAsked: Boolean = false

    private val context = component.context
    private val permissions = permissions.toSet()
    private var requestCode: Int? = null
    /**
     * Permissions still waiting for a grant after the last ask; the result handler subtracts each
     * new grant from this set.
     */
    private var notGrantedPermissions: Set<String> = emptySet()
    private var onAllGranted: (() -> Unit)? = null
    private var onAnyDenied: ((rational: List<String>, permanent: List<String>) -> Unit)? = null

    fun onAllGranted(block: () -> Unit): PermissionRequest {
        onAllGranted = block
        return this
    }

    fun onAnyDenied(
        block: (rational: List<String>, permanent: List<String>) -> Unit
    ): PermissionRequest {
        onAnyDenied = block
        return this
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results that carry another request code or empty arrays are ignored, and no callback
        // runs for them.
        if (this.requestCode != requestCode) return
        if (permissions.isEmpty()) return

        val granted = permissions.filterIndexed { index, _ ->
            grantResults[index] == PackageManager.PERMISSION_GRANTED
        }
        granted.forEach { PermissionHandler.notifyPermissionGranted(it) }
        notGrantedPermissions -= granted

        // Example: camera and location are asked with neither granted, and the result grants only
        // camera. Location stays in this set, so the denial path runs.
        if (notGrantedPermissions.isEmpty()) {
            onAllGranted?.invoke()
            return
        }

        val denied = permissions.filterIndexed { index, _ ->
            grantResults[index] == PackageManager.PERMISSION_DENIED
        }
        // Denied permissions for which a rationale should still be shown go to rational, and the
        // rest go to permanent; only the permissions in this result are counted.
        val rational = denied.filter { shouldShowRequestRationale(it) }
        val permanent = denied - rational
        onAnyDenied?.invoke(rational, permanent)
    }

    fun ask(requestCode: Int = DEFAULT_PERMISSION_REQUEST_CODE): PermissionRequest {
        isAsked = true
        this.requestCode = requestCode

        val granted = permissions.filter { context.isPermissionGranted(it) }
        granted.forEach { PermissionHandler.notifyPermissionGranted(it) }
        val notGranted = permissions - granted
        // When everything is already granted, onAllGranted runs right away and no system dialog is
        // shown.
        if (notGranted.isEmpty()) {
            onAllGranted?.invoke()
            return this
        }

        notGrantedPermissions = notGranted
        requestPermissions(notGranted.toTypedArray(), requestCode)
        return this
    }

    private fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        // A fragment's request delivers its results to that fragment's onRequestPermissionsResult,
        // and an activity's request delivers them to the activity.
        when (component) {
            is Component.Activity -> ActivityCompat.requestPermissions(
                component.value, permissions, requestCode
            )
            is Component.Fragment -> component.value.requestPermissions(permissions, requestCode)
        }
    }

    private fun shouldShowRequestRationale(permission: String): Boolean {
        return when (component) {
            is Component.Activity -> ActivityCompat.shouldShowRequestPermissionRationale(
                component.value,
                permission
            )
            is Component.Fragment ->
                component.value.shouldShowRequestPermissionRationale(permission)
        }
    }

    fun resolveDeniedPermissions(rational: List<String>, permanent: List<String>) {
        // When location is among the permissions, disabled location services take priority over
        // the permission state.
        if (ACCESS_FINE_LOCATION in permissions && !context.isLocationEnabled) {
            context.goToLocationSettings()
            return
        }

        when {
            // Permanent denials can only be undone in app settings, while rational ones are asked
            // again with the default code; when both lists are empty, nothing happens.
            permanent.isNotEmpty() ->
                context.goToAppDetailsSettings()
            rational.isNotEmpty() ->
                ask()
        }
    }

    fun askOrResolveDenied() {
        if (ACCESS_FINE_LOCATION in permissions && !context.isLocationEnabled) {
            context.goToLocationSettings()
            return
        }

        // The first call only asks.
        if (!isAsked) {
            ask()
            return
        }

        val granted = permissions.filter { context.isPermissionGranted(it) }
        val denied = permissions.filter { context.isPermissionDenied(it) }
        val notRational = denied.filter { !shouldShowRequestRationale(it) }
        // permanent here holds whatever is neither granted nor denied without rationale. Example:
        // with camera granted and location denied with rationale true, it holds location, so ask
        // runs; with rationale false it is empty, so app settings open.
        val permanent = permissions - granted - notRational
        if (permanent.isNotEmpty()) {
            ask()
            return
        }

        context.goToAppDetailsSettings()
    }
}
