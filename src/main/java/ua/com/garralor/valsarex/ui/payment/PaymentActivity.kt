/*
 * Hosts a checkout screen that shows a payment web page and can switch to Google Pay, taking its
 * order details from the intent that started it. The view model gets those details and publishes
 * loading, error, navigation and page flows. The page flow loads URLs into the WebView, and
 * navigation events open the Google Pay sheet or the order, success or failure screens. The Google
 * Pay result comes back through onActivityResult and goes to the view model, or leads to the
 * failure screen if no payment data arrives.
 */
package ua.com.garralor.valsarex.ui.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.wallet.PaymentData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.viewLink
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.databinding.McPaymentBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.gpay.GooglePayClient
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorActivity
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorArgs
import ua.com.garralor.valsarex.ui.payment.proccess.PaymentWebViewClient
import ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessActivity

class PaymentActivity : BaseActivity<McPaymentBinding>(McPaymentBinding::inflate),
  LocalizeOwner {

  companion object {
    /**
     * The caller is finished before the new screen starts when the flag is set, and the args go
     * under the same "args" key that the args getter reads.
     */
    fun start(activity: Activity, args: PaymentArgs, finishActivity: Boolean) {
      if (finishActivity) {
        activity.finish()
      }
      activity.startActivity(Intent(activity, PaymentActivity::class.java).apply {
        putExtra("args", args)
      })
    }
  }

  /**
   * The view model is built lazily with the args as its parameter, so the intent extras must
   * already hold them when it is first used.
   */
  private val viewModel: PaymentViewModel by viewModel { parametersOf(args) }
  internal val analytics: ModuleAnalytics by inject()

  override val localize: Localize by inject(LOCALIZE)

  /**
   * Args are read again from the intent on every access, and the two non-null assertions throw if
   * the extras or the parcelable are missing; API 33 and above use the typed getParcelable
   * overload.
   */
  private val args: PaymentArgs
    get() {
      val extras = intent.extras!!
      val parcelable = if (Build.VERSION.SDK_INT >= 33) {
        extras.getParcelable("args", PaymentArgs::class.java)
      } else {
        @Suppress("DEPRECATION")
        extras.getParcelable<PaymentArgs>("args")
      }
      return parcelable!!
    }

  /**
   * The failure is logged with the order number and grand total, then the error screen is opened,
   * with the order number in its message and today's date formatted as dd.MM.yyyy in its
   * description, and this screen is finished.
   */
  private fun navToPaymentFailure() {
    analytics.logPurchaseFailure(args.orderNumber, args.grandTotal)
    lifecycleScope.launch {
      PaymentErrorActivity.start(
        activity = this@PaymentActivity,
        model = PaymentErrorArgs(
          msg = localize(
            R.string.valsarex_payment_error_msg,
            args.orderNumber
          ),
          desc = localize(
            R.string.valsarex_payment_error_desc,
            localize.format(getCurrentTimestamp(), "dd.MM.yyyy")
          ),
          paymentArgs = args
        ),
        finishActivity = true
      )
    }
  }

  /**
   * Back steps through the WebView history first, and only asks to cancel once there is nothing
   * left to go back to.
   */
  private fun onNavBack() {
    if (binding.webView.canGoBack()) {
      binding.webView.goBack()
    } else {
      showCancelConfirmDialog()
    }
  }

  override fun setUpObservers() {
    observe(viewModel.loadingFlow, ::setLoading)
    observe(viewModel.errorFlow, ::showError)
    observe(viewModel.navFlow, ::handleNav)
  }

  /**
   * A null model clears both the error text and the retry handler.
   */
  private fun showError(model: PaymentErrorModel?) {
    binding.errorView.error = model?.value
    binding.errorView.setOnRetry(model?.retry)
  }

  private fun setLoading(loading: Boolean) {
    binding.loading.visibility = if (loading) View.VISIBLE else View.GONE
  }

  private fun handleNav(nav: PaymentNav) {
    when (nav) {
      is PaymentNav.ToGooglePay -> {
        // A new Google Pay client is made for each event, using the config carried by that event.
        val client = GooglePayClient(this, nav.config)
        client.pay(this, args.grandTotal)
      }
      is PaymentNav.ToOrder -> {
        // This screen is finished before the order container starts, so returning from the order
        // does not bring it back.
        finish()
        ContainerActivity.start(this, ContainerNav.Order(args.orderNumber))
      }
      is PaymentNav.ToPaymentSuccess -> {
        analytics.logPurchase(args)
        PaymentSuccessActivity.start(this, args.orderNumber, true)
      }
      is PaymentNav.ToPaymentFailure -> {
        navToPaymentFailure()
      }
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Result of the Google Pay request
      123 -> {
        // A missing intent or unreadable payment data counts as a failure only when the chosen
        // method is Google Pay; for other methods it is ignored.
        val paymentData = data?.let { PaymentData.getFromIntent(it) }
        if (paymentData != null) {
          viewModel.onGooglePayPaymentData(paymentData)
        } else {
          if (args.method.type is PaymentType.GPay) {
            navToPaymentFailure()
          }
        }
      }
    }
  }

  override fun setUpView() {
    localize {
      binding.appbar.setUp(
        title = text(R.string.valsarex_payments_title),
        navIcon = CommonR.drawable.ic_home_close,
        onNavClick = ::showCancelConfirmDialog
      )
    }
    setUpWebView()
    // This routes the system back action through onNavBack instead of closing the screen.
    onBackPressedDispatcher.addCallback(this) {
      onNavBack()
    }
  }

  private fun setUpWebView() {
    // Session cookies are cleared so that an earlier web session does not carry over into this
    // payment page.
    CookieManager.getInstance().removeSessionCookies { }

    binding.webView.webViewClient =
      PaymentWebViewClient(viewModel::onLoadingChanged, { _, _ -> }, ::openLink, ::retryGooglePay) {
        viewModel.shouldOverrideUrlLoading(it)
      }

    with(binding.webView.settings) {
      javaScriptEnabled = true
      domStorageEnabled = true
      cacheMode = WebSettings.LOAD_NO_CACHE
      databaseEnabled = false
    }

    lifecycleScope.launch {
      viewModel.pageFlow.collect { model ->
        when (model) {
          is PaymentPageModel.Get -> {
            binding.webView.loadUrl(model.url)
          }
          is PaymentPageModel.Post -> {
            // A Post page sends its form data as the body of the request, encoded as UTF-8 by
            // toByteArray.
            binding.webView.postUrl(model.url, model.data.toByteArray())
          }
          null -> Unit
        }
      }
    }
  }

  private fun openLink(uri: Uri) = viewLink(uri.toString())

  private fun retryGooglePay() = viewModel.googlePay()

  private fun showCancelConfirmDialog() {
    localize(PaymentActivityShowCancelConfirmDialogClosure(this))
  }
}
