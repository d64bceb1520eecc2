/*
 * Shows an indefinite error snackbar whose action label is the retry text fetched from the binder
 * when this suspend function runs, and stores the result in fragment.errorSnackbar.
 */
package ua.com.garralor.valsarex.ui.offers.list

import com.google.android.material.snackbar.Snackbar

import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.valsarex.R

internal class OffersFragmentSetUpObserversClosure5x1(private val fragment: OffersFragment, private val message: Message) : suspend (ComponentLocalizeBinder) -> Unit {
	override suspend fun invoke(binder: ComponentLocalizeBinder) {
		val text = binder.text(R.string.mc_retry)
		// When the fragment has no view, nothing is shown and errorSnackbar is set to null.
		fragment.errorSnackbar = fragment.view?.showMessage(message, Snackbar.LENGTH_INDEFINITE, text, OffersFragmentSetUpObserversClosure5x1x1(fragment.offersController))
	}
}
