/*
 * Returns the fragment's arguments when invoked and throws IllegalStateException if the fragment
 * has none.
 */
package ua.com.garralor.valsarex.ui.payment.success

import android.os.Bundle
import androidx.fragment.app.Fragment

class PaymentSuccessFragmentSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : kotlin.jvm.functions.Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
