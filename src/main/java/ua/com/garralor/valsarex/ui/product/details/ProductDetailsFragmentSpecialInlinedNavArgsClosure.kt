/*
 * Hands back the held fragment's arguments bundle, so a value returned from invoke is never null.
 * The bundle is read at call time, not at construction.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.os.Bundle

import androidx.fragment.app.Fragment


class ProductDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle? {
    /**
     * Missing arguments fail with IllegalStateException.
     */
    override fun invoke(): Bundle? = fragment.arguments ?: run {
        throw IllegalStateException("Fragment $fragment has null arguments")

        null
    }
}
