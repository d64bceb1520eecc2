/*
 * A no-argument action that calls send on the given view model.
 */
package ua.com.garralor.credit.ui.application

internal class CreditApplicationViewModelStateUiModelClosure18(
    private val receiver: CreditApplicationViewModel
) : Function0<Unit> {
    override fun invoke() = receiver.send()
}
