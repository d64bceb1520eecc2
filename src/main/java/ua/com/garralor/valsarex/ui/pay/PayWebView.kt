/*
 * Creates the WebView that hosts the payment page and loads it by GET or POST. When a page
 * finishes, the caller's loading flag is cleared. Each navigation goes to the predicate currently
 * held in the State.
 */
package ua.com.garralor.valsarex.ui.pay

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ua.com.garralor.valsarex.repo.order.OrderPayInfo

fun PayWebView(
    ctx: Context,
    loadingState: MutableState<Boolean>,
    shouldOverrideState: State<(Uri) -> Boolean>,
): WebView {
    // Session cookies are cleared before each WebView is built, so an earlier payment session does
    // not carry over.
    CookieManager.getInstance().removeSessionCookies { }
    return WebView(ctx).apply {
        settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            if (WebViewFeature.isFeatureSupported(WebViewFeature.PAYMENT_REQUEST)) {
                WebSettingsCompat.setPaymentRequestEnabled(this, true)
            }
        }
    }.apply {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadingState.value = false
            }

            // The State is read on every request, so the predicate can be replaced without
            // rebuilding the view.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                shouldOverrideState.value(request.url)
        }
    }
}

/**
 * For POST, the data string is sent as the request body, encoded as UTF-8 by toByteArray.
 */
fun WebView.load(method: OrderPayInfo.Method, url: String) {
    when (method) {
        is OrderPayInfo.Method.Get -> loadUrl(url)
        is OrderPayInfo.Method.Post -> postUrl(url, method.data.toByteArray())
    }
}
