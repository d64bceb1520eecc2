package ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.OutlinedTextField
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.checkout.shared.Collapsible

/** Paying part of the order with the loyalty card's bonuses: the amount, the card's PIN and apply. */
@Composable
fun CheckoutBonuses(model: CheckoutBonusesModel) = Collapsible(R.string.valsarex_order_bonuses_title.localizeR()) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp)) {
        Text(R.string.mc_checkout_bonuses_available.localizeR(model.total, model.available))
        OutlinedTextField(
            value = model.value,
            onValueChange = model.onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = R.string.mc_checkout_bonuses_value_hint.localizeR(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
        OutlinedTextField(
            value = model.pin,
            onValueChange = model.onPinChange,
            modifier = Modifier.fillMaxWidth(),
            label = R.string.mc_checkout_bonuses_pin_hint.localizeR(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        if (model.applied.isNotEmpty()) Text(R.string.mc_checkout_bonuses_applied.localizeR(model.applied))
        PrimaryButton(
            text = R.string.valsarex_apply_text.localizeR(),
            onClick = model.apply ?: {},
            modifier = Modifier.padding(top = 8.dp),
            enabled = model.apply != null,
            inProgress = model.applying,
        )
    }
}
