package ua.com.garralor.common.client.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

/**
 * Spinner adapter wrapper that allows the spinner to display an empty hint view when nothing
 * is actually selected.
 *
 * Optionally you can also provide a custom hint view for the dropdown, otherwise the spinner
 * will display an empty view.
 *
 * Has an optional prompt string that is displayed when the spinner is collapsed but nothing
 * is selected.
 */
class NothingSelectedSpinnerAdapter constructor(
    private val adapter: SpinnerAdapter,
    private val defaultSpinnerData: DefaultSpinnerData,
    private val nothingSelectedDropdownLayout: Int,
    private val context: Context
): SpinnerAdapter, ListAdapter {

    companion object

    private var nothingSelectedView: View? = null
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns false because row 0 is disabled, which makes the list ask isEnabled per row.
     */
    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Position 0 is the extra "nothing selected" row; wrapped items shift down by one, so 3 items
     * report 4. An empty adapter stays at 0 so no lone hint row appears.
     */
    override fun getCount(): Int {
        val count: Int = adapter.count
        return if (count == 0) 0 else count + 1
    }

    /**
     * The dropdown hint comes from nothingSelectedDropdownLayout, or a blank View when it is -1;
     * other rows map to position - 1.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        return if (position == 0) {
            // Nothing selected.
            if (nothingSelectedDropdownLayout == -1) {
                View(context) // Use empty view if no custom layout has been provided.
            } else {
                getNothingSelectedDropdownView(parent)
            }
        } else adapter.getDropDownView(
            position - 1, null, // Never recycle views.
            parent
        )
    }

    override fun getItem(position: Int): Any? {
        return if (position == 0) {
            null
        } else adapter.getItem(position - 1)
    }

    /**
     * Row 0 gets id -1 (0 - 1); rows from 1 onward use the wrapped adapter's id at position - 1.
     */
    override fun getItemId(position: Int): Long {
        return if (position >= 1) {
            adapter.getItemId(position - 1)
        } else (position - 1).toLong()
    }

    /**
     * Every row reports type 0 and getViewTypeCount is 1, so the hint row and real rows share one
     * type; views are never recycled here, which keeps that from mixing them up.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * nothingSelectedView is never assigned, so each call inflates a new view; with a null parent
     * the result is null.
     */
    fun getNothingSelectedDropdownView(parent: ViewGroup?): View? {
        return nothingSelectedView ?: parent?.let {
            layoutInflater.inflate(
                nothingSelectedDropdownLayout, it,
                false
            )
        }
    }

    /**
     * Inflates the collapsed hint and sets nothingSelectedText when nothingSelectedViewId is
     * given, either on the root TextView or on the child with that id.
     */
    fun getNothingSelectedView(parent: ViewGroup): View {
        val view = layoutInflater.inflate(
            defaultSpinnerData.nothingSelectedLayoutId, parent,
            false
        )
        if (defaultSpinnerData.nothingSelectedViewId != null) {
            if (view is ViewGroup) {
                val textView =
                    view.findViewById<View>(defaultSpinnerData.nothingSelectedViewId) ?: return view
                if (textView is TextView) {
                    textView.text = defaultSpinnerData.nothingSelectedText
                } else {
                    // Throws IllegalStateException when the id names a view that is not a
                    // TextView.
                    error("Cannot find textView")
                }
            } else if (view is TextView) {
                view.text = defaultSpinnerData.nothingSelectedText
            } else {
                // Throws NotImplementedError when the root is neither a ViewGroup nor a TextView.
                TODO("THIS CASE NOT IMPLEMENTED")
            }
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return if (position == 0) {
            return getNothingSelectedView(parent) // Nothing selected.
        } else adapter.getView(
            position - 1, null, // Never recycle views.
            parent
        )
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return adapter.hasStableIds()
    }

    /**
     * Reflects the wrapped adapter, so it agrees with getCount being 0 only when that adapter is
     * empty.
     */
    override fun isEmpty(): Boolean {
        return adapter.isEmpty
    }

    /**
     * Row 0 cannot be picked once the user leaves it.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        adapter.unregisterDataSetObserver(observer)
    }

    /**
     * Use this constructor to have NO 'Select One...' item, instead use
     * the standard prompt or nothing at all.
     * @param spinnerAdapter wrapped Adapter.
     */
    constructor(spinnerAdapter: SpinnerAdapter, defaultSpinnerData: DefaultSpinnerData, context: Context)
            : this(spinnerAdapter, defaultSpinnerData, -1, context)

    data class DefaultSpinnerData(
        val nothingSelectedLayoutId: Int,
        val nothingSelectedViewId: Int? = null,
        val nothingSelectedText: String? = null)
}
