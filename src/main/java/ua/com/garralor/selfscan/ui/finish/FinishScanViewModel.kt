/*
 * Runs the finish-scan screen's logic, starting from init. When endShopping is set, it ends the
 * session through the repo and puts the card number and formatted totals into stateFlow. Otherwise
 * it only fills in the card number. loadingFlow is passed to trueWhileLaunch around this work.
 */
package ua.com.garralor.selfscan.ui.finish

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.selfscan.repo.ModuleRepo

class FinishScanViewModel(
    private val endShopping: Boolean,
    private val repo: ModuleRepo,
    private val loyaltyProvider: LoyaltyProvider
    , private val localize: Localize
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    /**
     * Starts empty, and each path below copies only some fields, so values from an earlier call
     * stay unless overwritten.
     */
    val stateFlow = MutableStateFlow(UiState("", "", null, null, false))

    init {
        // Runs once at construction; because endShop is public, each later call repeats the same
        // work.
        endShop()
    }


    fun endShop() {
        loadingFlow.trueWhileLaunch {
            if (endShopping) {
                endShopInternal()
            } else {
                stateFlow.update {
                    it.copy(barcode = loyaltyProvider.getCardNumber().orEmpty())
                }
            }
        }
    }

    private suspend fun endShopInternal() {
        repo.endShopping().onOk { response ->
            stateFlow.update {
                val barcode = loyaltyProvider.getCardNumber().orEmpty()
                val amount = response.receiptTotal.format()
                // A discount equal to Money.Zero leaves cashback null rather than a formatted
                // zero.
                val cashback = response.discountAmount.takeIf { it != Money.Zero }?.format()
                it.copy(barcode = barcode, amount = amount, cashback = cashback, error = null)
            }
        }.onErr { error ->
            // this server code sends the user back to the home screen
            if (error is ApiError.Response && error.serverCode == 280502) {
                stateFlow.update {
                    // Clearing error keeps an error from an earlier call from showing alongside
                    // the navigation.
                    it.copy(navToHome = true, error = null)
                }
            } else {
                stateFlow.update {
                    // Only error changes here; barcode and amounts keep their previous values.
                    it.copy(error = error)
                }
            }

        }
    }
}
