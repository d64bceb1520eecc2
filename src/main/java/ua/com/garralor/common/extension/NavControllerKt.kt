/*
 * Wraps Navigation component calls for fragments so that a missing NavController or a failed
 * navigate is printed as a stack trace instead of thrown. Forward navigation funnels into
 * NavController.tryNavigate, which applies the shared slide animations unless animate is false.
 * navBack falls back to onBackPressedDispatcher when navigateUp has nothing to go up to.
 * goToAppDetailsSettings opens this app's system settings page when some activity can handle it.
 */
package ua.com.garralor.common.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import ua.tortevio.core.fragment.RequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.fragment.setFragmentResult
import ua.com.garralor.common.R

/**
 * Slides right to left going forward and the reverse when popping; built once and reused for every
 * animated navigate.
 */
private val AnimationNavOptions: NavOptions = NavOptions.Builder()
    .setEnterAnim(R.anim.common_slide_in_right)
    .setExitAnim(R.anim.common_slide_out_left)
    .setPopEnterAnim(R.anim.common_slide_in_left)
    .setPopExitAnim(R.anim.common_slide_out_right)
    .build()

fun Fragment.navBack() {
    // Without a NavController nothing happens, not even the back-press fallback.
    getNavController()?.let {
        // navigateUp returns false when there is no destination to go up to, such as at the
        // graph's start destination; the back press is then dispatched instead.
        if (!it.navigateUp()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}

inline fun <R> Fragment.navBack(requestKey: RequestKey, result: R, accessor: ResultAccessor<R>) {
    // The result is set while this fragment is still the current destination, and only then does
    // navBack leave it.
    setFragmentResult(requestKey, result, accessor)
    navBack()
}

fun Fragment.tryNavigate(@IdRes actionId: Int, args: Bundle? = null) {
    getNavController()?.tryNavigate(actionId, args)
}

fun Fragment.tryNavigate(directions: NavDirections, extras: Navigator.Extras? = null, animate: Boolean = true) {
    getNavController()?.tryNavigate(directions, extras, animate)
}

private fun NavController.tryNavigate(directions: NavDirections, extras: Navigator.Extras? = null, animate: Boolean = true) {
    tryNavigate(directions.actionId, directions.arguments, extras, animate)
}
fun NavController.tryNavigate(@IdRes resId: Int, args: Bundle?, extras: Navigator.Extras? = null, animate: Boolean = true) {
    try {
        with(AnimationNavOptions) {
            // When animate is false, passing null lets the action's own NavOptions, if any, apply.
            navigate(resId, args, if (animate) this else null, extras)
        }
    } catch (ignored: Throwable) {
        ignored.printStackTrace()
    }
}

fun Fragment.getNavController() : NavController? {
    return try {
        // findNavController throws IllegalStateException when the fragment is not hosted in a
        // NavHostFragment; that case returns null here.
        findNavController()
    } catch (exceptionNotAttachedAnywhere: Throwable) {
        exceptionNotAttachedAnywhere.printStackTrace()
        null
    }
}

fun Context.goToAppDetailsSettings() {
    val goToAppDetailsSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package: URI carrying this app's packageName selects its own details page.
    goToAppDetailsSettingsIntent.data = Uri.fromParts("package", packageName, null)
    // When resolveActivity returns null, no activity handles the intent and the call does nothing.
    if (goToAppDetailsSettingsIntent.resolveActivity(packageManager) != null) {
        startActivity(goToAppDetailsSettingsIntent)
    }
}
