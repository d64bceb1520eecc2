/*
 * Base PagerAdapter that lets paging loop: with two or more items it adds a copy of the last item
 * before the first and a copy of the first after the last.
 */
package ua.com.garralor.valsarex.ui.custom

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class InfinitePagerAdapter<T> : PagerAdapter() {

    private val items = mutableListOf<T>()

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    /**
     * Three items give a count of 5, positions 0 to 4 showing last, first, second, third, first.
     */
    override fun getCount() = if (items.size < 2) items.size else items.size + 2

    fun getItem(position: Int): T? = when (position) {
        0 -> items.last()
        count - 1 -> items.first()
        else -> items[position - 1]
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * An equal list returns without notifying, and null empties the adapter.
     */
    fun setItems(items: List<T>?) {
        if (this.items == items) return
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE makes the pager rebuild its pages after each notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE
}
