/*
 * Hands back the fragment's arguments Bundle; null arguments raise IllegalStateException naming
 * the fragment instead of returning null.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment

class CheckoutFragmentSpecialInlinedNavArgsClosure(
    private val fragment : Fragment
) : () -> Bundle {
    override fun invoke() : Bundle {
        fragment.arguments?.let { args -> return args }
        error("Fragment $fragment has null arguments")
    }
}
