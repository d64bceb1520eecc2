/*
 * Parcelable holder of two texts and nullable PaymentArgs, so they can travel in a Bundle.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.ui.payment.PaymentArgs

@Keep
@Parcelize
data class PaymentErrorArgs(
    val msg: String,
    val desc: String,
    val paymentArgs: PaymentArgs?,
) : Parcelable
