package ua.com.garralor.valsarex.ui.dodo.address.shared

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

/**
 * An outlined field bound to [value]; an invalid model shows as an error. [enabled] marks a value
 * only picked from a dropdown (the add-address screen passes true for the city, false for the typed
 * street): that field is read-only, the others are typed in.
 */
@Composable
fun OutlinedTextField(
    modifier: Modifier = Modifier,
    label: String,
    value: FieldModel,
    trailingIcon: @Composable (() -> Unit)? = null,
    enabled: Boolean = false,
) {
    OutlinedTextField(
        value = value.value,
        onValueChange = value.onValueChange,
        modifier = modifier,
        readOnly = enabled,
        label = { Text(label) },
        trailingIcon = trailingIcon,
        isError = !value.valid,
    )
}

/** The courier comment of a delivery address. */
@Composable
fun CourrierCommentField(modifier: Modifier = Modifier, model: TextFieldModel) {
    OutlinedTextField(
        modifier = modifier,
        label = localizeR(R.string.mc_checkout_dodo_comment_hint),
        value = model,
    )
}
