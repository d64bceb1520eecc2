/*
 * Wraps a fragment so that a Message callback shows each message it receives through that
 * fragment's showMessage extension.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class AllOffersFragmentOnAddOfferToPlannerClosure(private val fragment: Fragment) : (Message) -> Unit {
    override fun invoke(msg: Message) {
        fragment.showMessage(msg)
    }
}
