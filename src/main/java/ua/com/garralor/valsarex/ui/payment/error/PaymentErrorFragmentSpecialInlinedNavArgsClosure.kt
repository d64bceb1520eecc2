/*
 * Supplies the fragment's arguments Bundle when called, and throws IllegalStateException naming
 * the fragment if none were set.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.os.Bundle
import androidx.fragment.app.Fragment

class PaymentErrorFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override operator fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
