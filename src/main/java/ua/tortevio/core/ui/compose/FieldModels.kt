package ua.tortevio.core.ui.compose

/**
 * A drop-down of texts with one of them chosen.
 */
data class DropDownFieldModel(
    val items: List<String>,
    val selected: String,
    val onSelected: (String) -> Unit,
)

data class CheckboxModel(
    val text: String,
    val checked: Boolean,
    val onCheckedChanged: (Boolean) -> Unit,
)

data class RadioButtonModel(
    val text: String,
    val selected: Boolean,
    val onSelected: () -> Unit,
)
