/*
 * Runs the payment screen for one order. It fetches LiqPay or Google Pay data, reports loading and
 * errors, and emits navigation when a payment ends. The screen sees loading while either the
 * WebView or a repository call is busy. Results reach the screen through three flows: navFlow for
 * success or error, paymentDataFlow for data the page must load, and errorStateFlow for failed
 * requests.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.app.Activity
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.google.android.gms.wallet.PaymentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.LiqPayParam
import ua.com.garralor.valsarex.repo.gpay.GooglePayClient
import ua.com.garralor.valsarex.repo.gpay.GooglePayRepo

class PaymentViewModel(
    private val orderNumber: String,
    private val orderAmount: Int,
    private val checkoutRepo: CheckoutRepo,
    private val googlePayRepo: GooglePayRepo,
    private val analytics: McAnalytics
) : BaseViewModel() {

    val navFlow = NavFlow<PaymentNav>()
    val errorStateFlow = MutableStateFlow<LocalizedError?>(null)
    private val webViewLoadingFlow = MutableStateFlow(false)
    private val _loadingFlow = MutableStateFlow(false)
    /**
     * The two loading flags are joined with OR, so the WebView finishing (false) while a request
     * still runs (true) keeps loading true.
     */
    val loadingFlow: Flow<Boolean> = webViewLoadingFlow.combine(_loadingFlow) { wl, l -> wl || l }
    val paymentDataFlow = ChannelFlow<PaymentDataModel>()

    /**
     * This is the start point for the page-load time logged by setLoading(false). It is set at
     * construction and reset by setLiqPayParam.
     */
    private var loadingStartTime = getCurrentTimestamp()

    /**
     * The if covers only the analytics call. webViewLoadingFlow is assigned on every call.
     */
    fun setLoading(isLoading: Boolean) {
        if (!isLoading)
        analytics.logPayPageIsLoaded(getCurrentTimestamp() - loadingStartTime)
            webViewLoadingFlow.value = isLoading
    }

    fun onPaymentStatus(orderNumber: String, status: String) {
        // Only these four statuses count as success. Any other status, including an unknown one,
        // navigates to the error screen.
        when (status) {
            "success", "subscribed", "reversed", "hold_wait" -> navFlow.tryEmit(
                PaymentNav.ToSuccess(orderNumber)
            )
            else -> navFlow.tryEmit(PaymentNav.ToError(orderNumber))
        }
    }

    fun setLiqPayParam(liqPayParam: LiqPayParam) {
        loadingStartTime = getCurrentTimestamp()
        trueWhileLaunch(_loadingFlow) {
            when (val result = checkoutRepo.getLiqPayPaymentData(liqPayParam)) {
                is Ok -> {
                    paymentDataFlow.tryEmit(result.value.toPaymentDataModel())
                }
                is Err -> {
                    errorStateFlow.value = result.error
                }
            }
        }
    }

    fun googlePay(activity: Activity) {
        trueWhileLaunch(_loadingFlow) {
            when (val result = googlePayRepo.getConfig()) {
                is Ok -> {
                    GooglePayClient(activity, result.value).pay(activity, orderAmount)
                }
                is Err -> {
                    errorStateFlow.value = result.error
                }
            }
        }
    }

    fun onGooglePayPaymentData(data: PaymentData) {
        val paymentToken = GooglePayClient.parsePaymentToken(data)
        // Unlike the other calls, this launch does not raise _loadingFlow.
        coroutineScope.launch {
            when (val result = googlePayRepo.confirmPayment(orderNumber, paymentToken)) {
                is Ok -> {
                    // Only a confirmation that succeeded and is not secure goes straight to
                    // success. Any other result, including succeed false, is emitted as payment
                    // data for the page to load.
                    if (result.value.succeed && !result.value.secure) {
                        navFlow.tryEmit(PaymentNav.ToSuccess(orderNumber))
                    } else paymentDataFlow.tryEmit(result.value.toPaymentDataModel())
                }
                is Err -> {
                    // A failed confirmation request leads to the error screen rather than setting
                    // errorStateFlow as the other requests do.
                    navFlow.tryEmit(PaymentNav.ToError(orderNumber))
                }
            }
        }
    }
}
