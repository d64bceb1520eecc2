/*
 * Declares callbacks that turn loaded transactions into display models and report changes in
 * loading state.
 */
package ua.com.garralor.loyalty.ui.bonuses.transaction.paging

import ua.com.garralor.common.sdk.ErrorData
import ua.com.garralor.loyalty.repo.Transaction
import ua.com.garralor.loyalty.ui.LoadState
import ua.com.garralor.loyalty.ui.TransactionModel

internal interface LoadListener {
    fun mapData(items: List<Transaction>): List<TransactionModel>
    /**
     * errorData defaults to null, so a state can be reported without error details.
     */
    fun onStateChanged(
        state: LoadState,
        errorData: ErrorData? = null,
    )
}
