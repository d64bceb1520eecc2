/*
 * Shows a WebView for the CIAM sign-in and connects it to a view model shared with the host
 * activity. The view model pushes a URL through linkLiveData, and loadUrl sets webViewLoading and
 * loads that URL. CiamWebViewClient sends the received token to the view model and clears
 * webViewLoading when its second callback fires. The host activity calls onBackPressed to let the
 * WebView use its own history first.
 */
package ua.com.garralor.auth.ui.ciam

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.com.garralor.auth.databinding.AuthCiamBinding
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage

class CiamOnlyFragment : BaseFragment<AuthCiamBinding>(AuthCiamBinding::inflate) {
    /**
     * Taken from the activity's ViewModelStore, so the activity and this fragment share one
     * instance.
     */
    private val viewModel by sharedViewModel<CiamOnlyViewModel>(from = { activity as ViewModelStoreOwner })
    private val sslInfo by inject<SslInfo>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    private fun setUpView() {
        setUpWebView()
        binding.errorV.setOnRetry { viewModel.onRetry() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // Session cookies are cleared before any page loads, so an earlier sign-in session in the
        // WebView is not reused.
        CookieManager.getInstance().removeSessionCookies { }
        binding.ciamWebView.webViewClient = CiamWebViewClient(
            { viewModel.onCiamTokenReceived(it) },
            { viewModel.webViewLoading = false },
            sslInfo = sslInfo
        )
        binding.ciamWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // No HTTP cache and no web database, so each load fetches the page again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            this.databaseEnabled = false
        }
    }

    private fun setUpObservers() {
        observe(viewModel.linkLiveData, ::loadUrl)
        observe(viewModel.compositeLoadingFlow, binding.ciamLargePb::isVisible)
        observe(viewModel.messageLiveData) { showMessage(it) }
        observe(viewModel.errorFlow, binding.errorV::error)
    }

    fun loadUrl(url: String) {
        // Set before the load starts; the client's page-done callback sets it back to false.
        viewModel.webViewLoading = true
        binding.ciamWebView.loadUrl(url)
    }

    /**
     * Returns true when the WebView used the back press to go back in its history; false leaves
     * the back press to the caller.
     */
    fun onBackPressed(): Boolean {
        return if (binding.ciamWebView.canGoBack()) {
            binding.ciamWebView.goBack()
            true
        } else false
    }

    companion object {
        fun new() = CiamOnlyFragment()
    }
}
