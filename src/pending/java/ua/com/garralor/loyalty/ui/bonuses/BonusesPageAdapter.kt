/*
 * Pager adapter that shows one inflated page per guide card, with a numbered title and an HTML
 * description. setCard replaces the whole list and notifies the pager. getSelectedPosition tells
 * the caller which page holds the current card. Pages are plain views added to the container when
 * created and removed when destroyed, and each view also serves as its own page key.
 */
package ua.com.garralor.loyalty.ui.bonuses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import ua.com.garralor.common.extension.setHtml
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.ui.GuideCard

class BonusesPageAdapter : PagerAdapter() {

    /**
     * Cards in display order. The 3 is only the starting capacity, not a limit.
     */
    private val cardCollections = ArrayList<GuideCard>(3)

    fun setCard(cardArray: List<GuideCard>) {
        if (cardCollections.isNotEmpty()) cardCollections.clear()
        cardCollections.addAll(cardArray)
        // Without this notification the pager would keep its old count and pages.
        super.notifyDataSetChanged()
    }

    // Index of the last current card, or 0 when no card is current.
    fun getSelectedPosition(): Int {
        var selected = 0
        cardCollections.forEachIndexed { index, card ->
            if (card.isCurrent) selected = index
        }
        return selected
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.loyalty_bonuses_guide, container, false)
        val title: AppCompatTextView = view.findViewById(R.id.bonusesGuideCardTitle)
        val desc: AppCompatTextView = view.findViewById(R.id.bonusesGideCardDesc)
        // Titles are numbered from 1, so position 0 shows "1. " followed by the card's title.
        title.text = "${position + 1}. ${cardCollections[position].bonusTitle}"
        desc.setHtml(cardCollections[position].bonusDescription)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = cardCollections.size

}
