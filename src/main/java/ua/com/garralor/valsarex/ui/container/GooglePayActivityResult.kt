/*
 * Pairs optional Google Pay PaymentData with an optional Status, and either may be null.
 */
package ua.com.garralor.valsarex.ui.container

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData

data class GooglePayActivityResult(val data: PaymentData?, val status: Status?)
