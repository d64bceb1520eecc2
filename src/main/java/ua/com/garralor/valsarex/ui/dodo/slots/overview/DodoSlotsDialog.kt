/*
 * Shows a dialog that lists available slots grouped by day, built from the map the caller passes
 * in. The map is turned once into a model state, whose current value feeds the shared slot list,
 * framed by a logo, a title banner and a confirming button. Both closing the dialog and pressing
 * the button report back through the same dismiss callback.
 */
package ua.com.garralor.valsarex.ui.dodo.slots.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.CardDialog
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.dodo.DodoSlot
import ua.com.garralor.valsarex.repo.dodo.DodoSlotDay
import ua.com.garralor.valsarex.ui.dodo.slots.DodoSlots
import ua.com.garralor.valsarex.ui.dodo.slots.toDodoSlotsModelState

@Composable
fun DodoSlotsDialog(
    daysSlots: Map<DodoSlotDay, List<DodoSlot>>,
    onDismiss: () -> Unit,
) {
    // Keyed on the map, so the conversion reruns only when a different (non-equal) map arrives,
    // not on every recomposition.
    val state = remember(daysSlots) { daysSlots.toDodoSlotsModelState() }
    // The horizontal padding keeps the card 16dp from each screen edge; dismissing from outside
    // the card goes to the caller's callback.
    CardDialog(PaddingValues(horizontal = 16.dp), onDismiss) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(56.dp))
            // A null content description leaves the logo out of accessibility announcements.
            Image(
                painterResource(R.drawable.mc_auchan_logo), null
            )
            Spacer(Modifier.height(22.dp))
            // The fill-width modifier comes after the background and padding, so the coloured band
            // spans the whole column width.
            Text(
                localizeR(R.string.mc_dodo_slots_title), Modifier
                    .background(Color(0xFF005BBB))
                    .padding(vertical = 4.dp)
                    .fillMaxWidth(), Color.White,
                fontSize = 15.sp, fontWeight = FontWeight.Black, textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(48.dp))
            // Reads the state's current value here, so this part recomposes when that value
            // changes.
            DodoSlots(
                localizeR(R.string.mc_dodo_slots_dialog_desc),
                state.value
            )
            Spacer(Modifier.height(48.dp))
            // The button only dismisses; it passes no slot choice back to the caller.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                text = localizeR(R.string.mc_dodo_slots_ok), onClick = onDismiss
            )
        }
    }
}
