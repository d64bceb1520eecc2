package ua.com.garralor.common

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.garralor.common.client.custom.stickyheaders.SectioningAdapter

@RunWith(RobolectricTestRunner::class)
class SectioningAdapterTest {

    /** Sections of the given sizes, each with a header; footers where [footers] says. */
    private class Sections(val sizes: List<Int>, val footers: Set<Int> = emptySet()) : SectioningAdapter() {
        override fun getNumberOfSections() = sizes.size
        override fun getNumberOfItemsInSection(sectionIndex: Int) = sizes[sectionIndex]
        override fun doesSectionHaveHeader(sectionIndex: Int) = true
        override fun doesSectionHaveFooter(sectionIndex: Int) = sectionIndex in footers
    }

    private val changes = mutableListOf<String>()
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "+$positionStart,$itemCount" }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "-$positionStart,$itemCount" }
    }

    private fun SectioningAdapter.baseTypes() = (0 until itemCount).map { getItemViewType(it) and 3 }

    @Test
    fun sectionsAreLaidOutHeaderItemsFooter() {
        val adapter = Sections(listOf(2, 1), footers = setOf(0))
        assertEquals(6, adapter.itemCount)
        // 0 header, 1 item, 2 footer
        assertEquals(listOf(0, 1, 1, 2, 0, 1), adapter.baseTypes())
        assertEquals(4, adapter.getAdapterPositionForSectionHeader(1))
    }

    @Test
    fun collapsingASectionRemovesOnlyItsItems() {
        val adapter = Sections(listOf(2, 3))
        adapter.registerAdapterDataObserver(observer)
        adapter.setSectionIsCollapsed(0, true)
        assertEquals(listOf("-1,2"), changes)
        assertEquals(5, adapter.itemCount)
        assertEquals(1, adapter.getAdapterPositionForSectionHeader(1))
        adapter.setSectionIsCollapsed(0, false)
        assertEquals(listOf("-1,2", "+1,2"), changes)
        assertEquals(7, adapter.itemCount)
    }

    @Test
    fun sectionWithoutHeaderKeepsItsItemsWhenForced() {
        val adapter = Sections(listOf(2))
        adapter.setSectionIsCollapsedForced(0, true, true)
        assertTrue(adapter.isSectionCollapsed(0))
        assertEquals(3, adapter.itemCount)
    }

    @Test
    fun reloadingAllSectionsForgetsCollapseAndFooterSelection() {
        val adapter = Sections(listOf(2, 2))
        adapter.setSectionIsCollapsed(1, true)
        adapter.setSectionFooterSelected(0, true)
        adapter.notifyAllSectionsDataSetChanged()
        assertFalse(adapter.isSectionCollapsed(1))
        assertFalse(adapter.isSectionFooterSelected(0))
        assertEquals(6, adapter.itemCount)
    }

    @Test
    fun bindingHandsTheHolderItsSectionAndIndex() {
        val bound = mutableListOf<String>()
        val adapter = object : SectioningAdapter() {
            override fun getNumberOfSections() = 2
            override fun getNumberOfItemsInSection(sectionIndex: Int) = 2
            override fun doesSectionHaveHeader(sectionIndex: Int) = true
            override fun onBindItemViewHolder(viewHolder: ItemViewHolder, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
                bound += "${viewHolder.section}:$itemIndex"
            }
        }
        val holder = SectioningAdapter.ItemViewHolder(View(ApplicationProvider.getApplicationContext<Context>()))
        adapter.onBindViewHolder(holder, 5)
        assertEquals(listOf("1:1"), bound)
    }
}
