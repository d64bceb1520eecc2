/*
 * Navigates back from the receiver, which must be a Fragment, otherwise the cast throws.
 */
package ua.com.garralor.valsarex.ui.offers.list

import androidx.fragment.app.Fragment

import ua.com.garralor.common.extension.goBack

internal class OffersFragmentSetUpViewClosure1x1(private val receiver: Any?) : Function0<Unit> {
	override fun invoke() = (receiver as Fragment).goBack()
}
