package ua.com.garralor.common.permissios

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

const val DEFAULT_PERMISSION_REQUEST_CODE = 1001

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.isPermissionDenied(permission: String): Boolean = !isPermissionGranted(permission)

internal inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) =
    beginTransaction().apply(block).commit()
