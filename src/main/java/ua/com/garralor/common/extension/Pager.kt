package ua.com.garralor.common.extension

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** Runs [onItemsChanged] each time the adapter's data set changes. */
fun PagerAdapter.addDataSetObserver(onItemsChanged: () -> Unit) = registerDataSetObserver(object : DataSetObserver() {
    override fun onChanged() = onItemsChanged()
})

/** Runs [onSelected] with the position of each newly selected page. */
fun ViewPager.addOnPageSelected(onSelected: (Int) -> Unit) = addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) = onSelected(position)
})
