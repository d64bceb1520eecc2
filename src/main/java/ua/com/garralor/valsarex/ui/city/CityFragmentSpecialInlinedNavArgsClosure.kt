package ua.com.garralor.valsarex.ui.city

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Returns the fragment's arguments and fails when none were set. */
class CityFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : Function0<Bundle> {

    /**
     * Throws IllegalStateException when no arguments were set, so a missing bundle fails here
     * rather than during parsing.
     */
    override operator fun invoke() = fragment.arguments
        ?: error("Fragment $fragment has null arguments")
}
