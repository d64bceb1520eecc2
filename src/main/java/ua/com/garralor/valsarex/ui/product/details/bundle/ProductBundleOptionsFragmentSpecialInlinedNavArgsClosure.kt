/*
 * Supplies the fragment's argument Bundle, failing with IllegalStateException, naming the
 * fragment, when no arguments were set.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import android.os.Bundle
import androidx.fragment.app.Fragment

class ProductBundleOptionsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: error("Fragment $fragment has null arguments")
    }
}
