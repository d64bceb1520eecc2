/*
 * Holds the chooser's options, the checked option and the callback for changing it.
 */
package ua.com.garralor.valsarex.ui.checkout.composable

data class PickerCommentChooserModel(
    val list: List<String>,
    val checked: String,
    val onCheckedChanged: (String) -> Unit
)
