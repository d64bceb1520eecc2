/*
 * Process-wide list of listeners that are told of each granted permission; listeners are never
 * removed and are called in the order they were added.
 */
package ua.com.garralor.common.permissios

object PermissionHandler {

    private val permissionListeners = mutableListOf<(String) -> Unit>()

    fun addOnPermissionGranted(listener: (permission: String) -> Unit) {
        permissionListeners.add(listener)
    }

    fun notifyPermissionGranted(permission: String) {
        permissionListeners.forEach {
            it.invoke(permission)
        }
    }
}
