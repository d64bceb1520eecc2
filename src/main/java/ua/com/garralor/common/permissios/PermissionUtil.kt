/*
 * Constructor-like factories that wrap the calling activity or fragment in the matching Component,
 * so call sites inside them read as PermissionRequest(...).
 */
package ua.com.garralor.common.permissios

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.PermissionRequest(vararg permissions: String): PermissionRequest =
    PermissionRequest(Component.Activity(this), *permissions)

fun Fragment.PermissionRequest(vararg permissions: String): PermissionRequest =
    PermissionRequest(Component.Fragment(this), *permissions)
