/*
 * Builds the payment page state from the order pay info and sends navigation events through
 * navFlow. Back is sent when the screen's back callback runs. Finish is sent three seconds after
 * the WebView reaches the redirect address.
 */
package ua.com.garralor.valsarex.ui.pay

import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.order.OrderPayInfo

class PayViewModel(info: OrderPayInfo) : BaseViewModel() {

    val navFlow: ChannelFlow<PayNav> = NavFlow()

    val modelFlow = MutableStateFlow(
        PayModel(
            method = info.method,
            url = info.url,
            shouldOverride = { uri -> shouldOverride(uri, Uri.parse(info.redirectUrl)) },
            onBack = { navFlow.tryEmit(PayNav.Back) },
        )
    )

    /**
     * Only host and path are compared, so a URL with a different query string or scheme still
     * counts as the redirect. Returning true stops the WebView from loading that page.
     */
    private fun shouldOverride(url: Uri, redirect: Uri): Boolean =
        if (url.host == redirect.host && url.path == redirect.path) {
            coroutineScope.launch {
                // finish after a short delay
                delay(3.toDuration(DurationUnit.SECONDS))
                navFlow.tryEmit(PayNav.Finish)
            }
            true
        } else false

}
