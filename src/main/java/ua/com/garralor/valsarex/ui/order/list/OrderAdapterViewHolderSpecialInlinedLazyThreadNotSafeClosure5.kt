/*
 * Wraps a row view so that calling it looks up the TextView with id priceTitleTv under that view.
 */
package ua.com.garralor.valsarex.ui.order.list

import android.view.View
import android.widget.TextView
import kotlin.jvm.functions.Function0
import ua.com.garralor.valsarex.R

class OrderAdapterViewHolderSpecialInlinedLazyThreadNotSafeClosure5(private val itemView: View) :
    Function0<TextView?> {
    override fun invoke(): TextView? {
        // Each call searches itemView and its children again, returning null when the id is
        // missing.
        return itemView.findViewById(R.id.priceTitleTv)
    }
}
