package ua.com.garralor.valsarex.ui.checkout.shared

/** The error shown as a tooltip over a checkout block (nothing chosen yet); [onHided] runs once it is hidden. */
data class ErrorTooltipModel(
    val text: String,
    val onHided: () -> Unit,
)
