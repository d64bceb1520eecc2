/*
 * Draws an order's progress as a vertical timeline. Each status is a row with a marker and a
 * label, and a short connector line sits between consecutive rows. setOrderStatuses binds a
 * ComposeView to a Flow and passes each latest list to OrderStatuses, which emits the rows and
 * dividers in order. Markers and dividers share a 22dp width, so the connector lines line up under
 * the marker centres.
 */
package ua.com.garralor.valsarex.ui.order.detail.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.ui.compose.AppTheme
import ua.tortevio.core.ui.compose.book
import ua.tortevio.core.ui.compose.setThemedContent

/**
 * The sample data covers all three marker states: one true, one false and three null entries.
 */
@Preview
@Composable
private fun OrderStatuses_Preview() {
    AppTheme {
        OrderStatuses(
            list = listOf(
                OrderStatusModel(
                    status = "CREATED",
                    label = "Обробляється",
                    active = true
                ),
                OrderStatusModel(
                    status = "PROCESSING",
                    label = "Очікуємо оплати",
                    active = false
                ),
                OrderStatusModel(
                    status = "PAID",
                    label = "Склад комплектує",
                    active = null
                ),
                OrderStatusModel(
                    status = "ON_THE_WAY",
                    label = "Ваш заказ в дорозі",
                    active = null
                ),
                OrderStatusModel(
                    status = "DELIVERED",
                    label = "Ваш заказ доставлено",
                    active = null
                )
            )
        )
    }
}

fun ComposeView.setOrderStatuses(flow: Flow<List<OrderStatusModel>>) {
    setThemedContent {
        // The state starts as null until the flow emits, and the fallback shows an empty timeline
        // until then.
        val state = flow.collectAsState(null)
        OrderStatuses(list = state.value ?: listOf())
    }
}

@Composable
fun OrderStatuses(modifier: Modifier = Modifier, list: List<OrderStatusModel>) = Column(
    modifier,
    verticalArrangement = Arrangement.spacedBy(5.dp),
    horizontalAlignment = Alignment.Start
) {
    // A divider follows every status except the last, so five statuses give five rows and four
    // dividers. An empty list draws nothing. The 5dp spacing also applies around dividers.
    list.forEachIndexed { index, status -> OrderStatus(status) ; if(index < list.lastIndex) OrderStatusDivider() }
}

@Composable
private fun OrderStatus(model: OrderStatusModel) = Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    OrderStatusIcon(model.active)
    Spacer(Modifier.width(12.dp))
    // Only active == true gets Medium weight; both false and null use book.
    Text(
        text = model.label,
        modifier = Modifier
            .padding(bottom = 2.dp),
        fontSize = 14.sp,
        fontWeight = if (model.active == true) FontWeight.Medium else FontWeight.book
    )
}

/**
 * The outer box is always 22dp, so labels stay aligned whichever marker size is drawn inside.
 */
@Composable
private fun OrderStatusIcon(focused: Boolean?) = Box(
    modifier = Modifier.size(22.dp),
    contentAlignment = Alignment.Center
) {
    when {
        // Clip and background come before padding, so the fill covers the full 22dp. The border is
        // drawn on the 18dp inner area, which leaves a primary rim around a white ring.
        focused == true -> Box(
            Modifier
                .size(22.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.primary)
                .padding(2.dp)
                .border(BorderStroke(2.dp, Color.White), CircleShape)
        )
        focused == false -> Box(
            Modifier
                .size(14.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.primary)
        )
        // Nothing is clipped here because the CircleShape border draws the grey ring by itself
        // with no fill.
        focused == null -> Box(
            Modifier
                .size(14.dp)
                .border(BorderStroke(2.dp, Color(0xFFD9D9D9)), CircleShape)
        )
    }
}

/**
 * The 22dp width matches the marker box, and the centred 1dp line falls under the marker centres.
 */
@Composable
private fun OrderStatusDivider() = Box(
    modifier = Modifier
        .width(22.dp)
        .height(10.dp),
    contentAlignment = Alignment.TopStart
) {
    Box(
        Modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(MaterialTheme.colors.primary)
            .align(Alignment.Center)
    )
}
