/*
 * Draws a row of day buttons and, below it, the active day's slot buttons in rows of two, all from
 * a DodoSlotsModel. Days and slots both use DodoBlock. DodoBlock shows a block with no handler as
 * disabled and struck through, and it outlines the active block in the primary color. Clicks go
 * straight to each block's handler. This code holds no state and redraws only when it is given a
 * new model.
 */
package ua.com.garralor.valsarex.ui.dodo.slots

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DodoSlots(title: String, model: DodoSlotsModel) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) { model.days.forEach { DodoBlock(it) } }
        // Only the first active day is used, and its list holds that day's slot blocks. With no
        // active day, nothing shows below the row.
        val list = model.days.firstOrNull { it.active }?.list
        if (list != null) {
            Spacer(Modifier.height(24.dp))
            Text(text = title, modifier = Modifier.padding(horizontal = 16.dp), textAlign = TextAlign.Center, fontSize = 15.sp)
            Spacer(Modifier.height(32.dp))
            // With maxItemsInEachRow = 2, slots wrap in pairs, so five slots give rows of 2, 2 and
            // 1, each row centered.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                maxItemsInEachRow = 2
            ) {
                list.forEach { DodoBlock(it) }
            }
        }
    }
}

@Composable
private fun DodoBlock(model: DodoBlockModel<*>) {
    // OutlinedButton needs a non-null handler, so a missing one becomes an empty lambda, and
    // enabled = false keeps it from being clicked.
    OutlinedButton(
        onClick = model.onClick ?: {},
        enabled = model.onClick != null,
        shape = CircleShape,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = ButtonDefaults.outlinedBorder(model.active)
    ) {
        Text(
            text = model.label,
            color = if (model.enabled) Color.Unspecified else Color(0xFFCED1DA),
            textDecoration = if (model.enabled) null else TextDecoration.LineThrough,
            fontSize = 14.sp
        )
    }
}

// The active block gets its outline in the primary color.
@Composable
private fun ButtonDefaults.outlinedBorder(active: Boolean): BorderStroke =
    if (active) {
        outlinedButtonBorder.copy(brush = SolidColor(MaterialTheme.colorScheme.primary))
    } else {
        outlinedButtonBorder
    }
