/*
 * Renders the checkout coupon entry inside a Collapsible section as a row holding a text field,
 * which takes the remaining width, and an apply button. The composable keeps no state: it only
 * reads a CheckoutCouponModel. Edits go to model.onValueChange and clicks go to model.apply, so
 * the field changes only when the owner of the model feeds the new value back.
 */
package ua.com.garralor.valsarex.ui.checkout.coupon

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
import ua.com.garralor.valsarex.ui.checkout.shared.Collapsible

@Composable
fun CheckoutCoupon(model: CheckoutCouponModel, collapsable: Boolean = true) =
  Collapsible(title = localizeR(R.string.mc_checkout_coupon_title),
              collapsable = collapsable) {
    Row(modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(bottom = 16.dp, top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
      // Once a coupon is applied, the field is disabled and its label switches to the consumed
      // hint. The keyboard is asked to capitalize every character.
      OutlinedTextField(
        modifier = Modifier.weight(1f),
        label = localizeR(
          if (model.applied) R.string.mc_checkout_coupon_consumed_hint
          else R.string.mc_checkout_coupon_title),
        value = model.value,
        onValueChange = model.onValueChange,
        enabled = !model.applied,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
          capitalization = KeyboardCapitalization.Characters,
          keyboardType = KeyboardType.Text
        ),
      )
      Spacer(modifier = Modifier.width(12.dp))
      // A null apply becomes a click that does nothing, so the button stays shown even when there
      // is nothing to apply, and applying is passed as its inProgress flag.
      PrimaryButton(
        modifier = Modifier.padding(top = 12.dp),
        text = localizeR(R.string.valsarex_apply_text),
        inProgress = model.applying,
        onClick = model.apply ?: {},
      )
    }
  }
