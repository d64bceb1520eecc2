/*
 * Shows the payment-success screen for the order number passed in the launching intent, along with
 * popular products collected from the view model. The companion start helper builds that intent
 * and can finish the calling activity first. On first creation the activity reports a useful
 * action and tints the status bar. System back and the continue button both go home and then tell
 * the view model the payment ended. Navigation events open a product in the container screen, and
 * errors are shown as messages.
 */
package ua.com.garralor.valsarex.ui.payment.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.ComposeActivity
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.util.parse
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.payment.shared.PaymentResult
import ua.com.garralor.valsarex.ui.product.ProductModel

internal class PaymentSuccessActivity : ComposeActivity() {
    private val viewModel: PaymentSuccessViewModel by viewModel()

    override val localize: Localize by inject(LOCALIZE)
    private val altaNixProvider: AltaNixProvider by inject()

    private val mainProvider: MainProvider by inject()

    /**
     * Read again on every access. It throws if the extras or the order number are missing, so the
     * activity must be launched through start.
     */
    private val orderNumber get() = intent.extras!!.getString(ORDER_NUMBER)!!

    @Composable
    override fun View() {
        // The initial value is null, so the result screen gets null products until the flow first
        // emits.
        val popularProducts = viewModel.popularProductsFlow.collectAsState(null).value

        View(orderNumber, popularProducts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The state bundle is null only on first creation, so recreating the activity after
        // rotation does not report the action twice.
        if (savedInstanceState == null) {
            altaNixProvider.onUsefulAction()
        }
        window?.statusBarColor = ContextCompat.getColor(this, CommonR.color.green_dark)
    }

    override fun setUpObservers() {
        // Tied to this activity's lifecycle. Back then leads home instead of returning to the
        // previous screen.
        onBackPressedDispatcher.addCallback(this) { navHome() }
        observe(viewModel.navFlow) {
            when (it) {
                is PaymentSuccessNav.ToProduct -> ContainerActivity.start(this, ContainerNav.Product(it.article, it.eventOrigin))
            }
        }
        observe(viewModel.errorFlow, ::showMessage)
    }

    /**
     * Shared by back presses, the button and product taps.
     */
    private fun navHome() {
        mainProvider.navToHome(this)

        viewModel.onPaymentEnd()
    }

    @Composable
    private fun View(orderNumber: String, products: List<ProductModel>?) {
        PaymentResult(
            iconRes = R.drawable.mc_payment_success_bg,
            icon = `ComposableSingletons$PaymentSuccessActivityKt`.`lambda$-536683468`,
            title = localizeR(R.string.valsarex_payment_success_title),
            content = AnnotatedString.parse(localizeR(R.string.valsarex_payment_success_order, orderNumber)),
            description = AnnotatedString(localizeR(R.string.valsarex_payment_success_description)),
            products = products,
            buttonText = localizeR(R.string.valsarex_payment_success_continue),
            onButtonClick = ::navHome,
            false,
            onProductClick = ::navHome
        )
    }

    companion object {
        private const val ORDER_NUMBER = "orderNumber"

        /**
         * When finishCaller is true, the caller is finished before the new screen is started.
         */
        fun start(activity: Activity, orderNumber: String, finishCaller: Boolean) {
            if (finishCaller) activity.finish()

            val intent = Intent(activity, PaymentSuccessActivity::class.java)
                .putExtra(ORDER_NUMBER, orderNumber)
            activity.startActivity(intent)
        }
    }
}
