package ua.com.garralor.loyalty.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.loyalty.R

@Composable
internal fun RowButtons(model: CardModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = model.toTransactions, modifier = Modifier.weight(1f)) {
                Text(localizeR(R.string.bonuses_transaction_title))
            }
            OutlinedButton(onClick = model.toSetPin, modifier = Modifier.weight(1f)) {
                Text(localizeR(R.string.loyalty_change_pin_title))
            }
        }
        OutlinedButton(onClick = model.toAbout, modifier = Modifier.fillMaxWidth()) {
            Text(localizeR(R.string.loyalty_program_info_title))
        }
        model.promo?.let { promo ->
            val ctx = LocalContext.current
            Card(Modifier.fillMaxWidth().clickable { promo.click(ctx) }) {
                promo.text?.let { Text(it, Modifier.padding(12.dp)) }
            }
        }
    }
}

@Composable
internal fun Coupons(qty: Int, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp)) {
            Text(localizeR(R.string.coupons_title), Modifier.weight(1f))
            Text(qty.toString())
        }
    }
}
