/*
 * Wraps a row view so that calling it looks up the PrimaryButton with id payBtn under that view.
 */
package ua.com.garralor.valsarex.ui.order.list

import android.view.View
import kotlin.jvm.functions.Function0
import ua.com.garralor.common.view.PrimaryButton
import ua.com.garralor.valsarex.R

class OrderAdapterViewHolderSpecialInlinedLazyThreadNotSafeClosure9(private val itemView: View) :
    Function0<PrimaryButton?> {
    override fun invoke(): PrimaryButton? {
        // Each call searches itemView's hierarchy again, and returns null when no view has the id
        // payBtn.
        return itemView.findViewById(R.id.payBtn)
    }
}
