/*
 * Shows a payment page in a web view, run by a view model built from the order pay info passed in
 * the launch intent. The outer View collects the model flow and hands each model to the inner
 * View. The inner View keeps one PayWebView across recompositions and loads the model's method and
 * URL whenever either changes. Back presses step through the web page history before reaching the
 * model, and the model's navigation events either ask to confirm cancelling or close the screen.
 */
package ua.com.garralor.valsarex.ui.pay

import android.app.Activity
import android.content.Intent
import android.os.Build

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeActivity
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.CloseNavIcon
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.client.dialog.showYesNoDialog
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.order.OrderPayInfo

class PayActivity : ComposeActivity(), LocalizeOwner {
    /**
     * Read from the extras on every access. API 33 and newer use the typed lookup, older versions
     * use the generic one, and a missing bundle or "info" entry throws at the !!.
     */
    private val info: OrderPayInfo get() = intent.extras!!.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable("info", OrderPayInfo::class.java)!! else it.getParcelable<OrderPayInfo>("info")!! }
    /**
     * The info is only read when the view model is first created, so an intent without it fails
     * there.
     */
    private val viewModel: PayViewModel by viewModel { parametersOf(info) }
    override val localize: Localize by inject(LOCALIZE)

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        View(model, onBack = this::finish)
    }

    @Composable
    private fun View(model: PayModel, onBack: () -> Unit) {
        val context = LocalContext.current
        val loading = remember { mutableStateOf(true) }
        // The web view is created once, so it reads shouldOverride through this state holder to
        // see the latest model value without being rebuilt.
        val shouldOverride = rememberUpdatedState(model.shouldOverride)
        // The web view is created with no keys, so model changes reach it only through load calls
        // and shouldOverride.
        val view = remember { PayWebView(context, loading, shouldOverride) }
        ColumnScaffold(topBar = {
            TopAppBar(
                title = localizeR(R.string.mc_product_payments_title),
                navigationIcon = CloseNavIcon,
                onNavigationClick = onBack,
                actions = {
                    // Reloads the payment page from the start
                    IconButton(onClick = {
                        loading.value = true
                        view.load(model.method, model.url)
                    }) {
                        Icon(Icons.Filled.RestartAlt, contentDescription = null)
                    }
                }
            )
        }) {
            if (loading.value) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            AndroidView(factory = { view })
            // Runs on first composition and again when the URL or method changes. Unlike the
            // reload button, it does not set loading first.
            LaunchedEffect(key1 = model.url, key2 = model.method) { view.load(model.method, model.url) }
            // Steps back inside the web view before leaving the payment
            BackHandler {
                if (view.canGoBack()) view.goBack() else model.onBack()
            }
        }
    }

    override fun setUpObservers() {
        // Back shows a yes/no dialog whose confirm action finishes the activity, and Finish closes
        // it at once.
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is PayNav.Back -> showYesNoDialog(R.string.valsarex_payment_dialog_cancel_title, ::finish)
                is PayNav.Finish -> finish()
            }
        }
    }

    companion object {
        /**
         * Stores the pay info under the same "info" key that the info property reads back.
         */
        fun Activity.start(info: OrderPayInfo) {
            val intent = Intent(this, PayActivity::class.java)
            intent.putExtra("info", info)
            startActivity(intent)
        }
    }
}
