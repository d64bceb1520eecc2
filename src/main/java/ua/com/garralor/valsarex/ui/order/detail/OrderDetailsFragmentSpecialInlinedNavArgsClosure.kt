/*
 * Returns the held fragment's arguments bundle. If no arguments were set, it throws
 * IllegalStateException with the fragment named in the message.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class OrderDetailsFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
