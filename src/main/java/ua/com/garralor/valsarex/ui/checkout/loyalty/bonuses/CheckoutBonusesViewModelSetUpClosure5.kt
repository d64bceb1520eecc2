/*
 * Suspending function object that maps a bonuses model to its pin, or to an empty string when the
 * model is null.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses

internal class CheckoutBonusesViewModelSetUpClosure5 : suspend (CheckoutBonusesModel?) -> String {
    override suspend fun invoke(model: CheckoutBonusesModel?): String = model?.pin ?: ""
}
