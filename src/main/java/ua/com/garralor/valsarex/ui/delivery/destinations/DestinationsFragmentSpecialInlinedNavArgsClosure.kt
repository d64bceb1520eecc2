/*
 * Supplies a fragment's arguments Bundle on demand. It throws IllegalStateException when the
 * fragment has no arguments.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.os.Bundle
import androidx.fragment.app.Fragment

class DestinationsFragmentSpecialInlinedNavArgsClosure(
    private val thisNavArgs: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle {
        return thisNavArgs.arguments ?: throw IllegalStateException("Fragment ${thisNavArgs} has null arguments")
    }
}
