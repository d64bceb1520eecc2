/*
 * Shows a web page under an app bar with a back button, taking the address from the fragment's
 * "url" argument. onViewCreated sets up the bar, then configures the WebView and starts loading,
 * and the loading view is hidden once the page finishes.
 */
package ua.com.garralor.common.client.useragreement

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.databinding.CommonUserAgreementBinding
import ua.com.garralor.common.extension.navBack

class UserAgreementFragment :
    BaseFragment<CommonUserAgreementBinding>(CommonUserAgreementBinding::inflate) {

    /**
     * Throws if the fragment has no arguments or the "url" entry is absent.
     */
    private val url: String
        get() = requireArguments().getString("url")!!

    private fun setUpWebView() {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Safe calls skip hiding the loader when no binding is present, for example after
                // the view is gone.
                _binding?.loadingL?.visibility = View.GONE
            }
        }

        val webSettings = binding.webview.settings
        // JavaScript and DOM storage are enabled before loadUrl so the first load already uses
        // them.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true

        binding.webview.loadUrl(url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.setUp(
            getString(R.string.common_user_agreement),
            R.drawable.common_back_home
        ) {
            navBack()
        }

        setUpWebView()
    }

    companion object
}
