/*
 * Shows a URL passed in an intent extra inside a WebView and covers it with a loading layer until
 * a page finishes. The companion factory and the url getter share the "url" key, and the getter
 * throws if the extra is absent.
 */
package ua.com.garralor.profile.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.profile.databinding.ProfileWebviewBinding

class WebViewActivity : BaseActivity<ProfileWebviewBinding>(
    ProfileWebviewBinding::inflate
) {
    companion object {
        fun Intent(context: Context, url: String) = Intent(
            context,
            WebViewActivity::class.java
        ).apply {
            putExtra("url", url)
        }
    }

    private val url: String
        get() = intent.extras?.getString("url")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webview.loadUrl(url)
        binding.webview.webViewClient = object : WebViewClient() {
            // May run more than once; hiding an already hidden layer has no effect.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding.loadingL.root.visibility = View.GONE
            }
        }
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Always loads from the network and ignores cached copies.
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
        }

        binding.loadingL.root.visibility = View.VISIBLE
    }
}
