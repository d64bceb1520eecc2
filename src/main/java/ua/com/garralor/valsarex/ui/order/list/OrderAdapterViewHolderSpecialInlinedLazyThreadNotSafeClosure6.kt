/*
 * Wraps a row view so that calling it looks up the TextView with id priceValueTv under that view.
 */
package ua.com.garralor.valsarex.ui.order.list

import android.view.View
import android.widget.TextView
import kotlin.jvm.functions.Function0
import ua.com.garralor.valsarex.R

class OrderAdapterViewHolderSpecialInlinedLazyThreadNotSafeClosure6(private val itemView: View) :
    Function0<TextView?> {
    override fun invoke(): TextView? {
        // Nothing is cached, so every invoke repeats the search; the result is null if no match
        // exists.
        return itemView.findViewById(R.id.priceValueTv)
    }
}
