/*
 * Adapts the view model's send method into the state's send callback.
 */
package ua.com.garralor.credit.ui.application

internal class CreditApplicationViewModelSendClosure1x3(
  viewModel: CreditApplicationViewModel
) : () -> Unit by viewModel::send
