/*
 * Fades the "receive more offers" title and question and shrinks their background as the app bar
 * collapses. It reads the collapsible height and full background height from shared
 * AtomicReference holders, which must be non-null before the first offset change or the !! throws.
 * It also writes the collapsed fraction back into a shared holder.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import java.util.concurrent.atomic.AtomicReference
import ua.com.garralor.common.extension.setHeight

class ReceivedOffersFragmentSetUpViewClosure3 internal constructor(
    private val receiveMoreOffersViews: List<View>,
    private val receiveOffersCollapsedFraction: AtomicReference<Float?>,
    private val receiveOffersCollapsibleHeight: AtomicReference<Float?>,
    private val fragment: ReceivedOffersFragment,
    private val receiveOffersBackgroundHeight: AtomicReference<Int?>,
) : AppBarLayout.OnOffsetChangedListener {
    var previousVerticalOffset = 0

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int,
    ) {
        // Skips repeated offsets so an unchanged position does no view work.
        if (previousVerticalOffset == verticalOffset) {
            return
        }

        if (receiveMoreOffersViews.isEmpty()) {
            return
        }

        // Fades the "receive more offers" header out and shrinks its background as the app bar collapses
        receiveOffersCollapsedFraction.set(
            -verticalOffset.toFloat() / receiveOffersCollapsibleHeight.get()!!
        )
        fragment.binding.receiveMoreOffersTitle.alpha =
            1f - receiveOffersCollapsedFraction.get()!!
        fragment.binding.receiveMoreOffersQuestion.alpha =
            1f - receiveOffersCollapsedFraction.get()!!
        // Example: a background of 300 and an offset of -120 give a height of 180, and a
        // collapsible height of 200 gives a fraction of 0.6 and an alpha of 0.4.
        fragment.binding.receiveMoreOffersBg.setHeight(receiveOffersBackgroundHeight.get()!! + verticalOffset)

        previousVerticalOffset = verticalOffset
    }
}
