package ua.com.garralor.common

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.com.garralor.common.client.custom.swipelayout.SwipeRevealLayout
import ua.com.garralor.common.client.custom.swipelayout.ViewBinderHelper

@RunWith(RobolectricTestRunner::class)
class SwipeRevealLayoutTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val events = mutableListOf<String>()

    /** A 300px row whose 100px actions (20px high of their own) lie behind the main view at the right edge. */
    private fun row(name: String) = SwipeRevealLayout(context).apply {
        addView(View(context), 100, 20)
        addView(View(context), 300, 50)
        setSwipeListener(object : SwipeRevealLayout.SwipeListener {
            override fun onClosed(view: SwipeRevealLayout) { events += "$name closed" }
            override fun onOpened(view: SwipeRevealLayout) { events += "$name opened" }
            override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {}
        })
        relayout()
    }

    private fun SwipeRevealLayout.relayout() {
        measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        layout(0, 0, 300, 50)
    }

    @Test
    fun openingShiftsTheMainViewByTheActionsWidth() {
        val row = row("a")
        row.open(false)
        row.relayout()
        assertEquals(-100, row.getChildAt(1).left)
        // the actions span the row's height
        assertEquals(50, row.getChildAt(0).height)
        row.close(false)
        row.relayout()
        assertEquals(0, row.getChildAt(1).left)
        assertEquals(listOf("a opened", "a closed"), events)
    }

    @Test
    fun recycledRowShowsTheStateOfTheItemItIsBoundTo() {
        val helper = ViewBinderHelper()
        val row = row("r")
        helper.bind(row, "a")
        helper.openLayout("a")
        events.clear()
        helper.bind(row, "b")
        helper.bind(row, "a")
        assertEquals(listOf("r closed", "r opened"), events)
    }
}
