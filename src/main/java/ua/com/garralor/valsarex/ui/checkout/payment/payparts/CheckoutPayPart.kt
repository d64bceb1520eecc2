package ua.com.garralor.valsarex.ui.checkout.payment.payparts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.tortevio.core.data.Money

/** One pay-by-parts plan: the number of monthly payments and the amount of each. */
@Parcelize
data class CheckoutPayPart(val monthPeriod: Int, val payment: Money) : Parcelable
