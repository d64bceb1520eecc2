/*
 * Provides an ArrayAdapter of StreetModel items whose filter never changes the items callers put
 * in.
 */
package ua.com.garralor.valsarex.ui.address.form

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import ua.com.garralor.valsarex.ui.address.StreetModel

class AddressFormFragmentNotFilterableStreetAdapterClosure2x1(
    context: Context,
    layoutRes: Int,
) : ArrayAdapter<StreetModel>(context, layoutRes) {

    /**
     * Filtering returns empty results and publishing ignores them, so typing in an attached
     * autocomplete view never narrows the list.
     */
    override fun getFilter(): Filter  = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
    }

}
