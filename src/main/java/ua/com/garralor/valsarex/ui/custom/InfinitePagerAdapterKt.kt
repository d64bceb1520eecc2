/*
 * Attaches an InfinitePagerAdapter to a ViewPager and keeps its loop seamless. When scrolling
 * settles on one of the copy pages at either end, the pager jumps without animation to the
 * matching real page. The caller's three optional callbacks receive every event, with positions
 * counted in the padded layout, so the first real item is at 1.
 */
@file:JvmName("InfinitePagerAdapterKt")

package ua.com.garralor.valsarex.ui.custom

import androidx.viewpager.widget.ViewPager

fun ViewPager.setInfiniteAdapter(
    adapter: InfinitePagerAdapter<*>,
    onPageScrollStateChanged: (Int) -> Unit = { /* DO NOTHING*/ },
    onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> /* DO NOTHING*/ },
    onPageSelected: (Int) -> Unit = { /* DO NOTHING*/ }
) {
    this.adapter = adapter

    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

        private var currentState = 0
        private var previousState = 0

        override fun onPageScrollStateChanged(state: Int) {
            val position = this@setInfiniteAdapter.currentItem
            // With count 5, settling (state 0, SCROLL_STATE_IDLE) on position 0 jumps to 3, the
            // real last item, and settling on 4 jumps to 1, the real first item. Waiting for idle
            // lets the swipe onto the copy page finish before the jump.
            if (position == adapter.count - 1 || position == 0) {
                previousState = currentState
                currentState = state
                if (state == 0) {
                    if (position == 0) this@setInfiniteAdapter.setCurrentItem(adapter.count - 2, false)
                    if (position == adapter.count - 1) this@setInfiniteAdapter.setCurrentItem(1, false)
                }
            }

            // The caller's callback runs for every state change, after any jump has been made.
            onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected(position)
        }
    })
}
