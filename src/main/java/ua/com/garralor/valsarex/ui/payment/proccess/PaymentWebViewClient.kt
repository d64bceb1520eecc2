/*
 * Watches a payment page in a WebView and turns its page loads and link taps into callbacks. Page
 * start and finish switch loading on and off. Both navigation overloads, the string one and the
 * request one, pass through a single private check. That check decides whether the payment screen
 * handles an address itself, which it shows by returning true, or lets the WebView load it.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentWebViewClient(
    private val onLoadingChange: (Boolean) -> Unit,
    private val onPaymentStatus: (orderNumber: String, status: String) -> Unit,
    private val onPrivat24Click: (Uri) -> Unit,
    private val onGooglePayClick: () -> Unit,
    /** Asked first about every other address; true when the payment screen took it. */
    private val shouldOverride: (Uri) -> Boolean = { false },
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadingChange(true)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onLoadingChange(false)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return shouldOverrideUrlLoading(request.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return shouldOverrideUrlLoading(Uri.parse(url))
    }

    // Checks run in order, so a privat24 link or the Google Pay address is handled before
    // shouldOverride is asked. A status is read from query parameters only after all of these
    // checks decline.
    private fun shouldOverrideUrlLoading(uri: Uri) = when {
        uri.scheme == "privat24" -> {
            onPrivat24Click(uri)
            true
        }
        uri.host == "pay.google.com" && uri.path == "/gp/p/ui/pay" -> {
            onGooglePayClick()
            true
        }
        shouldOverride(uri) -> true
        else -> {
            // Both query parameters must be present, or the result is false and the page loads as
            // usual; e.g. an address ending ?order=A1&status=success calls onPaymentStatus("A1",
            // "success").
            uri.getQueryParameter("order")?.let { orderNumber ->
                uri.getQueryParameter("status")?.let { status ->
                    onPaymentStatus(orderNumber, status)
                    true
                }
            } ?: false
        }
    }
}
