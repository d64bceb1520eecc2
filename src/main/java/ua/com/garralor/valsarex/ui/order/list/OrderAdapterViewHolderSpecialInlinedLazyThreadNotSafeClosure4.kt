/*
 * Wraps a row view so that calling it looks up the TextView with id countValueTv under that view.
 */
package ua.com.garralor.valsarex.ui.order.list

import android.view.View
import android.widget.TextView
import kotlin.jvm.functions.Function0
import ua.com.garralor.valsarex.R

class OrderAdapterViewHolderSpecialInlinedLazyThreadNotSafeClosure4(private val itemView: View) :
    Function0<TextView?> {
    override fun invoke(): TextView? {
        // Each call searches again without caching, and returns null if the hierarchy has no such
        // id.
        return itemView.findViewById(R.id.countValueTv)
    }
}
