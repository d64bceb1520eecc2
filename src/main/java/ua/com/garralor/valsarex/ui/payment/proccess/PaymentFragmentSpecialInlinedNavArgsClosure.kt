/*
 * Supplies the fragment's arguments Bundle when invoked, and throws IllegalStateException if the
 * fragment has no arguments set.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class PaymentFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment): Function0<Bundle> {
    override fun invoke() = fragment.arguments
    ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
