/*
 * Passes every Store that a collected flow emits on to the onChanged callback of the view model's
 * store field.
 */
package ua.com.garralor.credit.ui.application

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

internal class CreditApplicationViewModelClosure1x1(private val viewModel: CreditApplicationViewModel) :
    FlowCollector<Store> {
    override suspend fun emit(value: Store) {
        // The view model's state must already be set when values arrive; otherwise the !! throws a
        // NullPointerException.
        viewModel.state!!.store.onChanged.invoke(value)
    }
}
