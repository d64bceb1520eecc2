/*
 * Fills the height holders that the app bar offset listener divides and adds with. On the first
 * layout of the observed header, it records how far the header can collapse and its full height,
 * and sizes the background to that height.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import ua.com.garralor.common.extension.setHeight

// One-shot listener: measures the collapsible header once it has been laid out
class ReceivedOffersFragmentSetUpViewInlinedDoOnLayoutClosure(
    private val receiveOffersCollapsibleHeight: AtomicReference<Float?>,
    private val fragment: ReceivedOffersFragment,
    private val receiveOffersBackgroundHeight: AtomicReference<Int?>,
    ) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Detaches first, so later layout passes don't overwrite the heights measured here.
        view.removeOnLayoutChangeListener(this)
        // Collapsible distance is the full height minus the content's minimum height: for example,
        // 300 minus 100 gives 200.
        receiveOffersCollapsibleHeight.set(
            (view.height - fragment.binding.scanOfferContentL.minimumHeight).toFloat()
        )
        fragment.binding.receiveMoreOffersBg.setHeight(view.height)
        receiveOffersBackgroundHeight.set(view.height)
    }
}
