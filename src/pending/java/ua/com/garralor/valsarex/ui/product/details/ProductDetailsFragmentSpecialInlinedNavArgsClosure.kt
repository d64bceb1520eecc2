package ua.com.garralor.valsarex.ui.product.details

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.compose.errors.ErrorThrower

class ProductDetailsFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle? {
    /**
     * Missing arguments are reported through ErrorThrower; null is returned only if that call
     * returns.
     */
    override fun invoke(): Bundle? = fragment.arguments ?: run {
        ErrorThrower.throwState("Fragment $fragment has null arguments")

        null
    }
}
