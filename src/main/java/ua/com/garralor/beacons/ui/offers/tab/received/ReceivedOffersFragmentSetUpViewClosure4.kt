/*
 * Wraps a bound onReceiveMoreOffersClick reference as a no-argument function: invoke casts the
 * stored receiver to ReceivedOffersViewModel and forwards the call.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceivedOffersFragmentSetUpViewClosure4(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    ReceivedOffersViewModel::class.java,
    "onReceiveMoreOffersClick",
    "onReceiveMoreOffersClick()V",
    0,
), Function0<Any?> {
    override fun invoke() {
        (this.receiver as ReceivedOffersViewModel).onReceiveMoreOffersClick()
    }
}
