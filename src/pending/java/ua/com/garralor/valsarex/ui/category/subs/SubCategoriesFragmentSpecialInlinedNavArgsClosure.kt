/*
 * Supplies the fragment's arguments Bundle; when the fragment has none, ErrorThrower.throwState is
 * called with a message naming the fragment.
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.os.Bundle

import androidx.fragment.app.Fragment

import app.compose.errors.ErrorThrower

class SubCategoriesFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: ErrorThrower.throwState(
            "Fragment $fragment has null arguments"
        )
    }
}
