/*
 * Payment page state: request method, URL, a redirect-interception predicate and a back callback.
 */
package ua.com.garralor.valsarex.ui.pay

import android.net.Uri
import ua.com.garralor.valsarex.repo.order.OrderPayInfo

data class PayModel(
    val method: OrderPayInfo.Method,
    val url: String,
    val shouldOverride: (Uri) -> Boolean,
    val onBack: () -> Unit,
)
