/*
 * Renders the checkout contact form as a titled card with four outlined text fields: phone, first
 * name, last name and email. Each field is bound to one CheckoutProfileFieldModel taken from
 * CheckoutProfileModel. The fields hold no state of their own. Typed text and the clear button
 * both go through the model's onValueChange, and any shown error comes from the model's error.
 * Whoever builds the model must supply a new one for the screen to change.
 */
package ua.com.garralor.valsarex.ui.checkout.profile

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import compose.visualtransformation.PhoneVisualTransformation
import ua.tortevio.core.ui.compose.ClearIconButton
import ua.tortevio.core.ui.compose.scrollToOnUpdate
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

@Composable
fun CheckoutProfile(model: CheckoutProfileModel) {

    // The card's modifier passes model.error to scrollToOnUpdate, so the form-level error is tied
    // to this whole card rather than to any single field.
    Surface(
        modifier = Modifier
            .scrollToOnUpdate(model.error)
            .padding(top = 12.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = R.string.mc_checkout_profile_title.localizeR(),
                style = MaterialTheme.typography.titleMedium
            )

            // Only the phone field gets a visual transformation, which changes how the text is
            // displayed while model.value keeps the unformatted input.
            CheckoutProfileField(
                labelRes = R.string.mc_checkout_phone_hint,
                model = model.phone,
                keyboardType = KeyboardType.Phone,
                transformation = PhoneVisualTransformation
            )

            CheckoutProfileField(
                labelRes = R.string.mc_checkout_first_name_hint,
                model = model.firstName,
                keyboardType = KeyboardType.Text
            )

            CheckoutProfileField(
                labelRes = R.string.mc_checkout_last_name_hint,
                model = model.lastName,
                keyboardType = KeyboardType.Text
            )

            CheckoutProfileField(
                labelRes = R.string.mc_checkout_email_hint,
                model = model.email,
                keyboardType = KeyboardType.Email
            )
        }
    }
}

/**
 * The value and error are read from the model, and every edit is sent to model.onValueChange. If
 * that callback does not lead to a new model with the changed value, the field keeps showing the
 * old text.
 */
@Composable
private fun CheckoutProfileField(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    model: CheckoutProfileFieldModel,
    keyboardType: KeyboardType,
    transformation: VisualTransformation = VisualTransformation.None
) {

    // A non-null error turns on error styling and adds 4dp of bottom padding. Without an error,
    // the supporting text still renders as an empty string.
    val hasError = model.error != null
    // The Next key on every field, including the last one (email), moves focus down to the next
    // focusable element.
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = if(hasError) 4.dp else 0.dp),
        value = model.value,
        onValueChange = model.onValueChange,
        label = { Text(text = labelRes.localizeR()) },
        trailingIcon = {
            if (model.value.isNotEmpty()) {
                // The clear button is shown only when the value is non-empty, and it sends an
                // empty string through the same callback used for typing.
                ClearIconButton {
                    model.onValueChange("")
                }
            }
        },
        supportingText = {
            Text(text = model.error ?: "")
        },
        isError = hasError,
        visualTransformation = transformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
    )
}
