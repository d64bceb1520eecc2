/*
 * Turns raw sensor angles from OrientationEventListener into a portrait or landscape state, and
 * tells one optional listener each time that state switches. onOrientationChanged keeps the last
 * state and switches only inside narrow angle windows, so angles that fall between the windows
 * leave it unchanged. Callbacks arrive only after startMonitoring and stop after stopMonitoring.
 */
package ua.com.garralor.loyalty.manager

import android.content.Context
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.content.res.Configuration.ORIENTATION_UNDEFINED
import android.view.OrientationEventListener

/**
 * Common possible methods for orientation device changing:
 * 1. 180 - upside down in right orientation range
 * 2. 270 - right-left (ROTATION_90)
 * 3. 90 - left-right (ROTATION_270)
 * 4. 0 - everything is okay (ROTATION_0)
 */
class RotationManager(context: Context) : OrientationEventListener(context) {

    private var listener: OnOrientationChangeListener? = null
    private var isStarted = false
    /**
     * Starts as undefined. Once it leaves that value it only ever holds portrait or landscape,
     * because no branch returns undefined.
     */
    private var currentScreenOrientation = ORIENTATION_UNDEFINED

    override fun onOrientationChanged(orientation: Int) {
        val initialScreenOrientation = currentScreenOrientation
        currentScreenOrientation = when (initialScreenOrientation) {
            ORIENTATION_UNDEFINED, ORIENTATION_PORTRAIT -> {
                // Only near-exact landscape angles cause a switch. For example, 90 from undefined
                // gives landscape, while 45, or the -1 sent for a flat device, matches no range
                // and keeps the state.
                when {
                    // ROTATION_90
                    orientation in 268..272 -> ORIENTATION_LANDSCAPE
                    // ROTATION_270
                    orientation in 88..92 -> ORIENTATION_LANDSCAPE
                    // not changed
                    else -> currentScreenOrientation
                }
            }
            else -> when {
                // ROTATION_180
                orientation in 170..190 -> ORIENTATION_PORTRAIT
                // ROTATION_0
                orientation in 350..360 -> ORIENTATION_PORTRAIT
                // ROTATION_0
                orientation in 0..10 -> ORIENTATION_PORTRAIT
                // not changed
                else -> currentScreenOrientation
            }
        }
        // Comparing against the value on entry makes the listener fire once per switch, not on
        // every sensor event.
        if (initialScreenOrientation != currentScreenOrientation) {
            listener?.onOrientationChanged(currentScreenOrientation)
        }
    }

    fun startMonitoring() {
        if (!isStarted) {
            enable()
            isStarted = true
        }
    }

    fun stopMonitoring() {
        if (isStarted) {
            disable()
            isStarted = false
        }
    }

    fun setOnOrientationChangeListener(listener: OnOrientationChangeListener?) {
        this.listener = listener
    }

    interface OnOrientationChangeListener {
        fun onOrientationChanged(orientation: Int)
    }
}
