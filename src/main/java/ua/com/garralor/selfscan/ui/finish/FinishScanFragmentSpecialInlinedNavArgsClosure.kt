/*
 * Supplies the fragment's arguments Bundle on demand and throws IllegalStateException when the
 * fragment has no arguments.
 */
package ua.com.garralor.selfscan.ui.finish

import android.os.Bundle
import androidx.fragment.app.Fragment

class FinishScanFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment,
) : Function0<Bundle> {
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
