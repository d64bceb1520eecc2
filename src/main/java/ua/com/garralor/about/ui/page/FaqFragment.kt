/*
 * Shows a FAQ page inside a WebView: once the view exists, it loads the URL held in a string
 * resource and then configures the WebView client and settings. The fragment also exposes a title
 * string resource through TitledComponent and is created through a companion factory.
 */
package ua.com.garralor.about.ui.page

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutFaqBinding
import ua.com.garralor.common.client.BaseFragment

class FaqFragment : BaseFragment<AboutFaqBinding>(AboutFaqBinding::inflate), TitledComponent {

    override val titleId: Int
        get() = R.string.about_faq_title

    companion object {
        fun new(): FaqFragment {
            return FaqFragment()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webview.loadUrl(getString(R.string.about_faq_link))
        binding.webview.webViewClient = object : WebViewClient() {
            // keep every navigation inside this WebView
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }

        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Content is always fetched from the network rather than the WebView cache, so each
            // opening reflects the current page.
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
        }
    }

}
