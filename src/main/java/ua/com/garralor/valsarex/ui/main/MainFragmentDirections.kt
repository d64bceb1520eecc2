/*
 * Gives the main fragment a navigation action to the container destination by delegating to the
 * graph-level directions.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.MainNavGraphDirections

class MainFragmentDirections private constructor() {
    companion object {
        fun toContainer(): NavDirections = MainNavGraphDirections.toContainer()
    }
}
