/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments set.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import android.os.Bundle

import androidx.fragment.app.Fragment

class DodoAddressesFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
