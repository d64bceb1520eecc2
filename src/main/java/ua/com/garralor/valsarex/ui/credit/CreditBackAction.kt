/*
 * Navigates the fragment back when invoked, usable wherever a no-argument callback is expected.
 */
package ua.com.garralor.valsarex.ui.credit

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.goBack

internal class CreditBackAction(private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        fragment.goBack()
    }

}
