/*
 * Bound reference to updateCardNumberAndBarcode that passes each card number string to the
 * BonusesFragment given as owner.
 */
package ua.com.garralor.loyalty.ui.bonuses

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BonusesFragmentSetUpObserversClosure5(owner: Any) : FunctionReferenceImpl(1, owner, BonusesFragment::class.java, "updateCardNumberAndBarcode", "updateCardNumberAndBarcode(Ljava/lang/String;)V", 0), Function1<String, Unit> {

    override fun invoke(p1: String) {
        (receiver as BonusesFragment).updateCardNumberAndBarcode(p1)
    }
}
