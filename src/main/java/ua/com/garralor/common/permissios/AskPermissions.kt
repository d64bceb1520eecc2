/*
 * Lets an activity or fragment suspend until a permission request finishes. A headless
 * AskPermissionsFragment is added to the matching fragment manager, and it resumes the coroutine
 * with Granted or Denied.
 */
package ua.com.garralor.common.permissios

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.suspendCoroutine

suspend fun AppCompatActivity.askPermission(vararg permissions: String): PermissionStatus {
    return askPermission(supportFragmentManager, permissions)
}

suspend fun Fragment.askPermission(vararg permissions: String): PermissionStatus {
    return askPermission(childFragmentManager, permissions)
}

private suspend fun askPermission(
    fragmentManager: FragmentManager,
    permissions: Array<out String>
) = suspendCoroutine<PermissionStatus> {
    fragmentManager.inTransaction { add(AskPermissionsFragment(it, *permissions), null) }
}

/**
 * True only for a Denied status that has at least one permission in its permanent list.
 */
val PermissionStatus.hasPermanentDeny: Boolean
    get() = this is PermissionStatus.Denied && permanent.isNotEmpty()

val PermissionStatus.isGranted: Boolean
    get() = this is PermissionStatus.Granted
