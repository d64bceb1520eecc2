package ua.com.garralor.valsarex.ui.order.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.tortevio.core.ui.compose.theme.softColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.com.garralor.valsarex.ui.order.item.OrderStatusModel

/**
 * The order's statuses top to bottom: the current one bold in its colour, the passed ones plain,
 * the ones still to come faded.
 */
@Composable
fun OrderStatusTrack(modifier: Modifier = Modifier, items: List<OrderStatusModel>) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (item in items) {
            Text(
                text = item.label,
                fontSize = 14.sp,
                fontWeight = if (item.active == true) FontWeight.Bold else FontWeight.Normal,
                color = when (item.active) {
                    true -> item.color.takeIf { it != Color.Unspecified } ?: strongColor
                    false -> mediumColor
                    null -> softColor
                },
            )
        }
    }
}
