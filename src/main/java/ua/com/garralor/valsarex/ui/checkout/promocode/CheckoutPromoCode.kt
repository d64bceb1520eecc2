/*
 * Draws the promo-code section as a collapsible block with a single-line code field and an apply
 * button, both driven entirely by a CheckoutPromoCodeModel. The field passes each edit to the
 * model's callback and locks once a code is applied. The button shows progress while a request
 * runs.
 */
package ua.com.garralor.valsarex.ui.checkout.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.OutlinedTextField
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.checkout.shared.Collapser

@Composable
internal fun CheckoutPromoCode(
    model: CheckoutPromoCodeModel,
    isExpanded: Boolean = true
) {

    // isExpanded defaults to true, so the block starts open unless the caller says otherwise.
    Collapser(
        title = localizeR(R.string.valsarex_checkout_promo_title),
        isCollapsed = !isExpanded,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 16.dp)
        ) {
            // Once applied, the label switches to the consumed hint and input is disabled, so an
            // applied code cannot be edited; uppercase capitalization is only a keyboard hint.
            OutlinedTextField(
                value = model.value,
                onValueChange = model.onValueChange,
                label = localizeR(if (model.applied) R.string.valsarex_checkout_promo_consumed_hint else R.string.valsarex_checkout_promo_title),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text
                ),
                singleLine = true,
                enabled = !model.applied,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(12.dp))
            // With no apply callback the button gets an empty lambda and a click does nothing; the
            // model leaves apply null while no code is typed or after one is applied.
            PrimaryButton(
                onClick = model.apply ?: {},
                text = localizeR(R.string.valsarex_apply_text),
                inProgress = model.applying,
                modifier = Modifier
                    .padding(top = 12.dp)
            )
        }
    }
}
