package ua.com.garralor.valsarex.ui.payment.error

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.ComposeActivity
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.navToHome
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.util.parse
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.payment.PaymentActivity
import ua.com.garralor.valsarex.ui.payment.shared.PaymentResult

/**
 * The payment did not go through: the order number and until when it can still be paid, "pay
 * again" (back to the payment with the same arguments, when there are any) and the way home.
 */
class PaymentErrorActivity : ComposeActivity() {
    private val viewModel: PaymentErrorViewModel by viewModel()

    override val localize: Localize by inject(LOCALIZE)
    private val mainProvider: MainProvider by inject()

    private val model: PaymentErrorArgs
        get() = intent.extras!!.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable(MODEL, PaymentErrorArgs::class.java)!!
            else @Suppress("DEPRECATION") it.getParcelable<PaymentErrorArgs>(MODEL)!!
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.valsarex_ochre)
    }

    @Composable
    override fun View() {
        val products = viewModel.popularProductsFlow.collectAsState(null).value
        val paymentArgs = model.paymentArgs
        PaymentResult(
            iconRes = R.drawable.mc_payment_error_bg,
            icon = { Image(R.drawable.mc_warning_36, Modifier.size(46.dp)) },
            title = localizeR(R.string.valsarex_payment_error_title),
            content = AnnotatedString.parse(model.msg),
            description = AnnotatedString.parse(model.desc),
            products = products,
            buttonText = localizeR(if (paymentArgs != null) R.string.valsarex_payment_error_pay_text else R.string.valsarex_back_home),
            onButtonClick = { if (paymentArgs != null) PaymentActivity.start(this, paymentArgs, true) else navHome() },
            paymentArgs != null,
            onProductClick = ::navHome,
        )
    }

    override fun setUpObservers() {
        // Back leads home, not into the payment that failed.
        onBackPressedDispatcher.addCallback(this) { navHome() }
        observe(viewModel.navFlow) {
            when (it) {
                is PaymentErrorNav.ToProduct -> ContainerActivity.start(this, ContainerNav.Product(it.article, it.eventOrigin))
            }
        }
        observe(viewModel.errorFlow, ::showMessage)
    }

    private fun navHome() {
        mainProvider.navToHome(this)
        viewModel.onPaymentEnd()
    }

    companion object {
        private const val MODEL = "model"

        /** With [finishActivity] the caller leaves the back stack, so back cannot return to it. */
        fun start(activity: Activity, model: PaymentErrorArgs, finishActivity: Boolean) {
            if (finishActivity) activity.finish()
            activity.startActivity(Intent(activity, PaymentErrorActivity::class.java).putExtra(MODEL, model))
        }
    }
}
