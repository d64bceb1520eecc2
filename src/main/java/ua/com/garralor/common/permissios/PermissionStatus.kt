/*
 * Outcome of a request: either all permissions granted, or the denials split into rational and
 * permanent lists.
 */
package ua.com.garralor.common.permissios

sealed class PermissionStatus {

    object Granted : PermissionStatus()

    data class Denied(
        val rational: List<String>,
        val permanent: List<String>
    ) : PermissionStatus()
}
