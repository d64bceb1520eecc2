/*
 * Maps each new app bar offset to a collapse fraction, a title alpha and a background height on
 * the fragment's binding. The two heights come from Ref holders filled elsewhere and must be set
 * before scrolling starts, and the computed fraction is written back into its shared Ref.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref
import ua.com.garralor.common.extension.setHeight

// Fades the scanner title and shrinks its background while the app bar collapses.
class OffersInCartAppBarOffsetListener(
    private val searchOffersWithScannerViews: List<TextView>,
    private val searchOffersWithScannerCollapsedFraction: Ref.FloatRef,
    private val searchOffersWithScannerCollapsibleHeight: Ref.FloatRef,
    private val fragment: OffersInCartFragment,
    private val searchOffersWithScannerBackgroundHeight: Ref.IntRef
) : AppBarLayout.OnOffsetChangedListener {
    var previousVerticalOffset = 0

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // A repeated offset is ignored; with an empty view list nothing runs and the stored offset
        // stays unchanged.
        if (previousVerticalOffset != verticalOffset) {
            if (!searchOffersWithScannerViews.isEmpty()) {
                // The offset is zero or negative, so an offset of -50 over a height of 200 gives a
                // fraction of 0.25 and an alpha of 0.75.
                searchOffersWithScannerCollapsedFraction.element =
                    -verticalOffset / searchOffersWithScannerCollapsibleHeight.element
                fragment.binding.searchOffersWithScannerTitle.alpha =
                    1 - searchOffersWithScannerCollapsedFraction.element
                fragment.binding.scanOfferBg.setHeight(
                    searchOffersWithScannerBackgroundHeight.element + verticalOffset
                )
                previousVerticalOffset = verticalOffset
            }
        }
    }
}
