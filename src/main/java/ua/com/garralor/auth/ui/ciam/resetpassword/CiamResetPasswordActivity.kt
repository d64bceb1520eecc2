/*
 * Shows a password-reset page in a WebView, opened from the refURL query parameter of the deep
 * link that starts or reuses this activity. The ViewModel owns the state, and the activity
 * observes its flows for the spinner, the URL to open and the signal to leave for the auth screen.
 * The WebView client passes a received CIAM token to the ViewModel and calls back to clear the
 * loading state.
 */
package ua.com.garralor.auth.ui.ciam.resetpassword

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.auth.databinding.AuthCiamResetPasswordBinding
import ua.com.garralor.auth.ui.ciam.CiamWebViewClient
import ua.com.garralor.auth.ui.ciam.SslInfo
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.network.Retrofiter

internal class CiamResetPasswordActivity : BaseActivity<AuthCiamResetPasswordBinding>(AuthCiamResetPasswordBinding::inflate) {

    private val viewModel: CiamResetPasswordViewModel by viewModel()

    private val sslInfo: SslInfo by inject()
    private val authProvider: AuthProvider by inject()
    private val retrofiter: Retrofiter by inject(RETROFITER_AUTH)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processDeeplink(intent.data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processDeeplink(intent.data)
    }

    /** Only a page on the backend's host, which serves the app's CIAM pages, is loaded. */
    private fun processDeeplink(uri: Uri?) {
        val backend = Uri.parse(retrofiter.baseUrl)
        // Scheme and authority must both match the backend base URL, and authority includes the
        // port, so the same host on another port is rejected. A missing or mismatched refURL gives
        // null, which is still passed on.
        val refUrl = uri?.getQueryParameter("refURL")
            ?.takeIf { Uri.parse(it).let { page -> page.scheme == backend.scheme && page.authority == backend.authority } }

        viewModel.loadData(refUrl)
    }

    override fun setUpObservers() {
        observe(viewModel.loadingFlow, ::setLoadingVisible)
        observe(viewModel.linkFlow, ::loadUrl)
        observe(viewModel.navToAuthFlow, ::navigateToAuth)
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding.ciamLargePb.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun loadUrl(url: String) {
        // The loading flag is raised before loading starts and stays up until the WebView client
        // calls hideWebViewLoading.
        viewModel.setWebViewLoading(true)

        binding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpView() {
        // Session cookies are dropped on every view setup, so the page starts without an earlier
        // web session.
        CookieManager.getInstance().removeSessionCookies(null)

        binding.webView.webViewClient = CiamWebViewClient(
            viewModel::onCiamTokenReceived,
            ::hideWebViewLoading,
            sslInfo
        )

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
        }
    }

    private fun hideWebViewLoading() {
        viewModel.setWebViewLoading(false)
    }

    private fun navigateToAuth(unit: Unit) {
        // The activity closes first, and the auth screen then starts with the new-task flag.
        finish()

        val intent = authProvider.makeIntent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    companion object
}
