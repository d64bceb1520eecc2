/*
 * Supplies the fragment's argument bundle on demand and throws IllegalStateException when the
 * fragment has none.
 */
package ua.com.garralor.valsarex.ui.credit

import android.os.Bundle
import androidx.fragment.app.Fragment

class CreditFragmentArguments(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
