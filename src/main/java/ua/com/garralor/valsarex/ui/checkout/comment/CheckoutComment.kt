/*
 * Renders the checkout comment section: a collapsible block whose title and hint depend on the
 * model's dodo flag, holding a text field that shows the model's value and passes each edit to the
 * model's callback.
 */
package ua.com.garralor.valsarex.ui.checkout.comment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import ua.tortevio.core.ui.compose.OutlinedTextField
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.checkout.shared.Collapser

@Composable
fun CheckoutComment(
    model: CheckoutCommentModel,
    collapsed: Boolean = true,
) {
    Collapser(
        title = localizeR(if (model.dodo) R.string.mc_checkout_dodo_comment_title else R.string.mc_checkout_comment_title),
        isCollapsed = collapsed,
    ) {
        // The field is controlled: it shows only model.value, so typed text appears once the
        // callback's owner emits a model with the new value.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 16.dp),
            hint = localizeR(if (model.dodo) R.string.mc_checkout_dodo_comment_hint else R.string.mc_checkout_comment_hint),
            value = model.value,
            onValueChange = model.onValueChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
}
