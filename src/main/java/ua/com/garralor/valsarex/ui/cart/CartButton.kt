/*
 * Draws the cart's top-bar button and, when given a non-empty quantity string, a small green
 * circular badge over the icon, pushed 20 dp from its start and bottom edges. The quantity can
 * come from CartService.itemQtyText, which collects the service's quantity flow as Compose state
 * so that each new value recomposes the badge.
 */
package ua.com.garralor.valsarex.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.Composable

import ua.tortevio.core.ui.compose.TopAppBarButton
import ua.tortevio.core.ui.compose.greenColor
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.service.cart.CartService

@Composable
fun CartButton(qty: String?, onClick: () -> Unit) = TopAppBarButton(CommonR.drawable.ic_cart_dark, onClick = onClick) {
    // A null or empty quantity shows the bare icon with no badge.
    qty?.let {
        if (it.isNotEmpty()) {
            Qty(Modifier.padding(start = 20.dp, bottom = 20.dp), it)
        }
    }
}

@Composable
private fun Qty(modifier: Modifier, qty: String) = Text(
    qty,
    modifier
        .clip(CircleShape)
        .background(greenColor)
        .padding(start = 6.dp, end = 5.dp)
        .padding(vertical = 2.dp),
    color = Color.White,
    fontSize = 9.sp,
    fontWeight = FontWeight.Black,
    lineHeight = 9.sp
)

/**
 * The getter is composable, so it can only be read during composition.
 */
@get:Composable
val CartService.itemQtyText: String
    get() = itemQtyFlow.collectAsState().value
