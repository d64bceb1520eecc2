/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException with the fragment in the
 * message when they are null.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import android.os.Bundle
import androidx.fragment.app.Fragment

class AddDodoAddressFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle? {

    /**
     * Declared nullable, yet this never returns null.
     */
    override fun invoke(): Bundle? {
        return fragment.arguments ?: run {
            error("Fragment $fragment has null arguments")
        }
    }
}
