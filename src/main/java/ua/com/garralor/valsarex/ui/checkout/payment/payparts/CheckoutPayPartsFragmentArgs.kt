package ua.com.garralor.valsarex.ui.checkout.payment.payparts

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.core.ext.parcelable

/** The arguments CheckoutFragmentDirections.ToPayParts puts in the bundle, read back under the same keys; each is required. */
data class CheckoutPayPartsFragmentArgs(
    val requestKey: RequestKey,
    val value: CheckoutPayPartArgs,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutPayPartsFragmentArgs {
            bundle.classLoader = CheckoutPayPartsFragmentArgs::class.java.classLoader
            fun missing(name: String): Nothing =
                throw IllegalArgumentException("Required argument \"$name\" is missing and does not have an android:defaultValue")
            return CheckoutPayPartsFragmentArgs(
                bundle.parcelable<RequestKey>("requestKey") ?: missing("requestKey"),
                bundle.parcelable<CheckoutPayPartArgs>("value") ?: missing("value"),
            )
        }
    }
}
