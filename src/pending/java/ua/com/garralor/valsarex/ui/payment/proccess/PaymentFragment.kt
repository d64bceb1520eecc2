/*
 * Runs one order's payment screen. In onCreate it starts either Google Pay or a web checkout built
 * from LiqPayParam. The view model then drives the screen through flows: loading, error state, the
 * form to POST into the WebView, and a navigation event. The shared ContainerViewModel delivers
 * the Google Pay activity result back here. Success and failure each log purchase analytics before
 * navigating to their screen.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.navigation.navArgs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.addOnBackPressedCallback
import ua.com.garralor.common.extension.currentDate
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.databinding.McPaymentBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.LiqPayParam
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.ui.container.ContainerViewModel
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorArgs

class PaymentFragment : BaseFragment<McPaymentBinding>(PaymentFragmentClosure), LocalizeOwner {
    private val args: PaymentFragmentArgs by navArgs()
    /**
     * A non-null cartId takes priority. For example, cartId "c1" with orderNumber "42" gives
     * CartId("c1"), and only a null cartId falls back to OrderNumber. Being lazy, it is computed
     * once and the retry handler reuses the same value.
     */
    private val liqPayParam: LiqPayParam by lazy {
        val value = args.value
        when {
            value.cartId != null -> LiqPayParam.CartId(value.cartId)
            else -> LiqPayParam.OrderNumber(value.orderNumber)
        }
    }
    /**
     * The view model receives the order number and amount from the navigation args as its
     * construction parameters.
     */
    private val viewModel: PaymentViewModel by viewModel { parametersOf(args.value.orderNumber, args.value.orderAmount) }
    /**
     * Shared with the host activity, because the Google Pay activity result is delivered there
     * rather than to this fragment.
     */
    private val containerViewModel: ContainerViewModel by sharedViewModel()
    internal val analytics: McAnalytics by inject()
    override val localize: Localize by inject(LOCALIZE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onViewCreated, so recreating only the view, for
        // example on return from the back stack, does not start the payment again.
        when (args.value.paymentType) {
            PaymentType.GPay -> viewModel.googlePay(requireActivity())
            else -> viewModel.setLiqPayParam(liqPayParam)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    override fun setUpView() {
        localize { binder ->
            binding.paymentAppbar.setUp(
                title = binder.text(R.string.valsarex_payments_title),
                actionIcon = ua.com.garralor.common.R.drawable.ic_home_close,
                action = PaymentFragmentSetUpViewClosure1x1(this@PaymentFragment)
            )
        }
        setUpWebView()
        // Retry hides the error, shows loading and re-sends the same param. It always takes the
        // web path, even for a Google Pay order.
        binding.errorView.setOnRetry { viewModel.run { binding.errorView.isVisible = false; setLoading(true); setLiqPayParam(liqPayParam) } }
        // Back press asks for confirmation instead of leaving the payment directly.
        addOnBackPressedCallback { showCancelDialog() }
    }

    internal fun showCancelDialog() {
        localize { binder ->
            showConfirmDialog(
                requireContext(),
                text = binder.text(R.string.valsarex_payment_dialog_cancel_title),
                confirmText = binder.text(R.string.valsarex_dialog_yes),
                cancelText = binder.text(R.string.valsarex_dialog_cancel),
                action = PaymentFragmentShowCancelDialogClosure1x1(this@PaymentFragment)
            )
        }
    }

    private fun setUpWebView() {
        // The removal callback is empty, so setup does not wait for the cookies to be cleared.
        CookieManager.getInstance().removeSessionCookies { }
        binding.paymentWebView.webViewClient = PaymentWebViewClient(
            urlHandler = PaymentFragmentSetUpWebViewClosure2(viewModel),
            formHandler = PaymentFragmentSetUpWebViewClosure3(viewModel),
            viewLinkMethod = { activity?.viewLink(it.toString()) },
            googlePayMethod = {
                viewModel.googlePay(requireActivity())
            }
        )
        // The payment page needs JavaScript and DOM storage. No-cache mode makes each load come
        // from the network.
        binding.paymentWebView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
        }
    }

    override fun setUpObservers() {
        observe(viewModel.loadingFlow) { binding.loadingContainer.isVisible = it }
        observe(viewModel.errorStateFlow) { binding.errorView.isVisible = it != null; binding.errorView.setError(it) }
        // The form is sent as a POST body, encoded with Kotlin's default UTF-8 toByteArray.
        observe(viewModel.paymentDataFlow) { binding.paymentWebView.postUrl(it.targetUrl, it.postData.toByteArray()) }
        // A Google Pay result without data counts as a failure and uses the order number from the
        // args.
        observe(containerViewModel.googlePayActivityResultFlow) { it.data?.also { viewModel.onGooglePayPaymentData(it) } ?: goToFailureScreen(args.value.orderNumber) }
        observe(viewModel.navFlow) {
            when (it) {
                is PaymentNav.ToSuccess -> goToSuccessScreen(it.orderNumber)
                is PaymentNav.ToError -> goToFailureScreen(it.orderNumber)
            }
        }
    }

    private fun goToSuccessScreen(orderNumber: String) {
        // The purchase is logged with the order number from the args, while navigation uses the
        // number it was given.
        analytics.logEcommercePurchase(
            productImpressions = args.value.productImpressions,
            deliveryType = args.value.deliveryType,
            shipmentAmount = args.value.shipmentAmount,
            orderNumber = args.value.orderNumber,
            amount = args.value.orderAmount
        )
        tryNavigate(PaymentFragmentDirections.toPaymentSuccessFragment(orderNumber))
    }

    private fun goToFailureScreen(orderNumber: String) {
        analytics.logEcommercePurchaseNoPayment(orderNumber, args.value.orderAmount)
        // Navigation runs in a coroutine tied to the view lifecycle, so it is cancelled if the
        // view is destroyed first.
        viewLifecycleScope.launch {
            tryNavigate(
                PaymentFragmentDirections.toPaymentError(
                    PaymentErrorArgs(
                        orderNumber = orderNumber,
                        errorMessage = localize(R.string.valsarex_payment_error_order2_placeholder, orderNumber),
                        errorDescription = localize(R.string.valsarex_payment_error_description_new, localize.format(currentDate, "dd.MM.yyyy")),
                        arg = args.value.copy(orderNumber = orderNumber)
                    )
                )
            )
        }
    }
}
