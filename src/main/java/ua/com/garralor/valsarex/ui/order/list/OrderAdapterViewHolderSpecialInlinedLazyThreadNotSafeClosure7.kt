/*
 * Wraps a row view so that calling it looks up the TextView with id orderStatusTv under that view.
 */
package ua.com.garralor.valsarex.ui.order.list

import android.view.View
import android.widget.TextView
import kotlin.jvm.functions.Function0
import ua.com.garralor.valsarex.R

class OrderAdapterViewHolderSpecialInlinedLazyThreadNotSafeClosure7(private val itemView: View) :
    Function0<TextView?> {
    override fun invoke(): TextView? {
        // Each call searches the stored view's hierarchy again, giving null when orderStatusTv is
        // absent.
        return itemView.findViewById(R.id.orderStatusTv)
    }
}
