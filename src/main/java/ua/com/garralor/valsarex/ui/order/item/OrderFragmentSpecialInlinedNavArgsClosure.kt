/*
 * Returns the held fragment's arguments Bundle on each call, so the arguments are read when needed
 * rather than when the closure is made.
 */
package ua.com.garralor.valsarex.ui.order.item

import android.os.Bundle

import androidx.fragment.app.Fragment


class OrderFragmentSpecialInlinedNavArgsClosure(
    private val thisNavArgs: Fragment
) : Function0<Bundle?> {
    public override fun invoke(): Bundle? {
        val result = thisNavArgs.arguments
        if (result != null) return result
        // A fragment with no arguments makes this throw IllegalStateException rather than return
        // null.
        throw IllegalStateException("Fragment $thisNavArgs has null arguments")
        return null
    }
}
