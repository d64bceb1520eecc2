package ua.com.garralor.auth.ui.ciam

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The CIAM pages end by redirecting to the app's callback with ?code=...; that code is handed to
 * onToken instead of being loaded.
 */
class CiamWebViewClient(
    private val onToken: (String) -> Unit,
    private val onPageFinished: () -> Unit,
    private val sslInfo: SslInfo,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val code = request.url.takeIf { it.path.orEmpty().endsWith(CALLBACK_PATH) }
            ?.getQueryParameter("code")
            ?: return false
        onToken(code)
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        onPageFinished()
    }

    /**
     * Goes on only when the certificate is trusted by sslInfo's trust managers.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        if (sslInfo.isTrusted(error)) handler.proceed() else handler.cancel()
    }

    companion object {
        const val CALLBACK_PATH = "/ciam/callback"
    }
}
