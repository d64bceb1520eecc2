package ua.com.garralor.valsarex.ui.checkout.promocode

/**
 * A null apply is passed straight to the button as its click handler.
 */
internal data class CheckoutPromoCodeModel(
    val value: String = "",
    val onValueChange: (String) -> Unit,
    val apply: (() -> Unit)? = null,
    val applying : Boolean = false,
    val applied: Boolean = false
)
