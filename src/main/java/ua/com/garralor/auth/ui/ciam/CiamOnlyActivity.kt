/*
 * Runs a login screen inside a WebView, driven by flows from CiamOnlyViewModel. A LoadUrl event
 * loads a page into the WebView, and a Next event logs the login and leaves the screen. The
 * WebView client passes a received token to the view model, and it invokes a callback that clears
 * the loading flag. Where the screen goes on exit comes from the "next" extra that the companion
 * factory puts in the intent.
 */
package ua.com.garralor.auth.ui.ciam

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.core.view.isVisible
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.auth.databinding.AuthCiamOnlyBinding
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.util.restartApp

class CiamOnlyActivity :
    BaseActivity<AuthCiamOnlyBinding>(AuthCiamOnlyBinding::inflate) {
        
    companion object {
        /**
         * Named like a constructor, so callers write CiamOnlyActivity.Intent(context, next). The
         * "next" extra is required, because getNext force-unwraps it.
         */
        fun Intent(
            context: Context,
            next: Next,
        ): Intent {
            return Intent(context, CiamOnlyActivity::class.java).apply {
                putExtra("next", next)
            }
        }
    }

    /**
     * Parcelable so it can travel as an intent extra. Restart relaunches the app, and Finish
     * closes this screen and may start forward.
     */
    sealed class Next : Parcelable {
        @Parcelize
        data object Restart : Next()
        @Parcelize
        data class Finish(val forward: Intent? = null) : Next()
    }

    private val viewModel: CiamOnlyViewModel by viewModel()
    private val mainProvider: MainProvider by inject()
    private val valsarexProvider: ValsarexProvider by inject()
    private val sslInfo: SslInfo by inject()

    /**
     * Uses the typed getParcelable on API 33 and above, and the deprecated untyped one below. It
     * throws if the extras or the "next" entry are missing.
     */
    private fun getNext(): Next {
        val extras = intent.extras!!
        val next: Next? = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable("next", Next::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable("next")
        }
        return next!!
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is CiamOnlyNav.Next -> {
                    // Logged only on the success path from the view model, not when the user backs
                    // out.
                    valsarexProvider.logLogin()
                    navNext(true)
                }
                is CiamOnlyNav.LoadUrl -> loadUrl(nav.url)
            }
        }
        observe(viewModel.compositeLoadingFlow) { loading ->
            binding.loading.isVisible = loading
        }
        observe(viewModel.errorFlow) { e ->
            binding.error.error = e
        }
        observe(viewModel.messageFlow, this::showMessage)
    }

    override fun setUpView() {
        setUpWebView()
        binding.error.onRetry = viewModel::onRetry
        // Back first walks the WebView history. Only when there is no page to go back to does it
        // leave through navNext(false), which skips the forward intent.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                navNext(false)
            }
        }
    }

    private fun loadUrl(url: String) {
        // Set before the load starts, and cleared by the callback given to CiamWebViewClient.
        viewModel.webViewLoading = true
        binding.webView.loadUrl(url)
    }

    /**
     * forward is true only after success, so Finish.forward is started only then. Restart ignores
     * the flag.
     */
    private fun navNext(forward: Boolean): Unit = when (val next = getNext()) {
        is Next.Restart -> restartApp(mainProvider)
        is Next.Finish -> {
            if (forward) {
                next.forward?.let(::startActivity)
            }
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Drops session cookies so an earlier web session is not reused.
        CookieManager.getInstance().removeSessionCookies {}
        binding.webView.webViewClient = CiamWebViewClient(
            viewModel::onCiamTokenReceived,
            { viewModel.webViewLoading = false },
            sslInfo,
        )
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // With caching off and database storage disabled, pages are not served from earlier
            // loads.
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
        }
    }
}
