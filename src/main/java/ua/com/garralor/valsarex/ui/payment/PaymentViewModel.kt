/*
 * Drives a payment screen that either gets a Google Pay config and asks the UI to open it, or
 * fetches card or pay-in-parts page data and stores a page model for a web view to load. The page
 * model lives in saved state under "page", so it survives recreation, and init skips fetching when
 * one is already stored. Two loading flags, one for network fetching and one reported by the web
 * view, merge into one loading flow. Navigation to success, failure or the order is emitted on
 * navFlow, either from payment results or from URLs the web view intercepts.
 */
package ua.com.garralor.valsarex.ui.payment

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import com.google.android.gms.wallet.PaymentData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.UnboundCheckoutRepo
import ua.com.garralor.valsarex.repo.gpay.GooglePayClient
import ua.com.garralor.valsarex.repo.gpay.GooglePayRepo

class PaymentViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val args: PaymentArgs,
    internal val checkoutRepo: UnboundCheckoutRepo,
    internal val googlePayRepo: GooglePayRepo,
    private val analytics: ModuleAnalytics
) : BaseViewModel() {

    val navFlow = NavFlow<PaymentNav>()
    val errorFlow = MutableStateFlow<PaymentErrorModel?>(null)

    private val webViewLoadingFlow = MutableStateFlow(false)
    private val gettingFlow = MutableStateFlow(false)
    /**
     * Emits true while either the fetch or the web view is loading.
     */
    val loadingFlow = combine(webViewLoadingFlow, gettingFlow) { w, g -> w || g }

    val pageFlow = savedStateHandle.getStateFlow<PaymentPageModel?>("page", null)
    /**
     * Set at init and on each preparePage; onLoadingChanged subtracts it to log page load time.
     */
    private var loadingStartTime = 0L

    init {
        loadingStartTime = getCurrentTimestamp()
        // GPay calls googlePay on every creation without checking for a saved page, while other
        // methods fetch only when no page is stored.
        if (args.method.type is PaymentType.GPay) {
            googlePay()
        } else if (pageFlow.value == null) {
            preparePage(args.method)
        }
    }

    private fun onLiqPayPaymentStatus(status: String) {
        // Statuses success, subscribed, reversed and hold_wait all count as success; any other
        // value goes to failure.
        when (status) {
            "success" -> navFlow.tryEmit(PaymentNav.ToPaymentSuccess)
            "subscribed" -> navFlow.tryEmit(PaymentNav.ToPaymentSuccess)
            "reversed" -> navFlow.tryEmit(PaymentNav.ToPaymentSuccess)
            "hold_wait" -> navFlow.tryEmit(PaymentNav.ToPaymentSuccess)
            else -> navFlow.tryEmit(PaymentNav.ToPaymentFailure)
        }
    }

    internal fun preparePage(method: PaymentMethod) {
        loadingStartTime = getCurrentTimestamp()
        errorFlow.value = null
        gettingFlow.trueWhileLaunch {
            // Card type is checked before PayParts, so a PayParts method with Card type takes the
            // LiqPay route; any other method leaves result null, and nothing is set or reported.
            val result = when {
                method.type is PaymentType.Card ->
                    checkoutRepo.getLiqPayData(args.id).map {
                        // The card page is a POST whose form-encoded body carries data and
                        // signature, such as data=abc&signature=xyz.
                        PaymentPageModel.Post(it.targetUrl, "data=${it.data}&signature=${it.signature}")
                    }
                method is PaymentMethod.PayParts -> {
                    checkoutRepo.getPayPartData(args.id).map {
                        PaymentPageModel.Get(it.url)
                    }
                }
                else -> null
            }
            result?.also {
                it.onSuccess {
                    setPageModel(it)
                }
                it.onFailure {
                    // The retry lambda reruns preparePage with the same method, which clears this
                    // error first.
                    errorFlow.value = PaymentErrorModel(it) { preparePage(method) }
                }
            }
        }
    }

    internal fun setPageModel(model: PaymentPageModel) {
        // pageFlow reads the same key, so writing here updates pageFlow.
        savedStateHandle["page"] = model
    }

    fun googlePay() {
        gettingFlow.trueWhileLaunch {
            val config = googlePayRepo.getConfig()
            config.onSuccess {
                navFlow.tryEmit(PaymentNav.ToGooglePay(it))
            }
            config.onFailure {
                errorFlow.value = PaymentErrorModel(it) { googlePay() }
            }
        }
    }

    fun onGooglePayPaymentData(data: PaymentData) {
        val paymentToken = GooglePayClient.parsePaymentToken(data)
        // Plain launch instead of gettingFlow, so confirming does not raise loadingFlow.
        coroutineScope.launch {
            val result = googlePayRepo.confirmPayment(args.orderNumber, paymentToken)
            result.onSuccess {
                // A successful non-secure result ends at success; any secure result loads
                // secureUrl as an empty-body POST whatever succeed is; all else fails.
                if (it.succeed && it.secure.not()) {
                    navFlow.tryEmit(PaymentNav.ToPaymentSuccess)
                } else if (it.secure) {
                    setPageModel(PaymentPageModel.Post(it.secureUrl, ""))
                } else {
                    navFlow.tryEmit(PaymentNav.ToPaymentFailure)
                }
            }
            result.onFailure {
                navFlow.tryEmit(PaymentNav.ToPaymentFailure)
            }
        }
    }

    fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            // Logs only when loading ends, e.g. start 1000 and end 1450 logs 450.
            analytics.logPayPageIsLoaded(getCurrentTimestamp() - loadingStartTime)
        }
        webViewLoadingFlow.value = isLoading
    }

    fun shouldOverrideUrlLoading(uri: Uri): Boolean {
        when {
            // Returning true keeps the web view from loading the URL; for cards only URLs with a
            // status parameter are intercepted.
            args.method.type is PaymentType.Card -> {
                val transactionId = uri.getQueryParameter("order")
                val status = uri.getQueryParameter("status")
                if (status != null) {
                    onLiqPayPaymentStatus(status)
                    return true
                }
            }
            args.method is PaymentMethod.PayParts -> {
                var path = uri.path
                // For pay-in-parts with order 42, a path such as /checkout/success/order/42/ sends
                // the user to the order.
                if (path != null && path.startsWith("/checkout/success/order/${args.orderNumber}")) {
                    navFlow.tryEmit(PaymentNav.ToOrder)
                    return true
                }
            }
        }
        // All other URLs load normally in the web view.
        return false
    }

}
