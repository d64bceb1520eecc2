package ua.com.garralor.valsarex.ui.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment page the web view opens: [Get] loads the address, [Post] sends [Post.data] (a form
 * body) to it. Parcelable because the view model keeps it in its saved state.
 */
sealed class PaymentPageModel : Parcelable {
    abstract val url: String

    @Parcelize
    data class Get(override val url: String) : PaymentPageModel()

    @Parcelize
    data class Post(override val url: String, val data: String) : PaymentPageModel()
}
