/*
 * Supplies the fragment's argument Bundle on demand and throws IllegalStateException if the
 * fragment has no arguments.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.os.Bundle
import androidx.fragment.app.Fragment

class ProductsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
