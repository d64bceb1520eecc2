/*
 * Draws a cart icon button with an optional quantity badge laid over it, and exposes the cart's
 * quantity text from CartService as Compose state. CartButton stacks the app bar button and the
 * badge in a centred Box. The badge is drawn only when there is text to show. The itemQtyText
 * extension collects itemQtyFlow, so callers recompose on each new value and can pass the result
 * straight to CartButton as text.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.TopAppBarButton
import ua.tortevio.core.ui.compose.theme.greenColor
import ua.com.garralor.common.R
import ua.com.garralor.valsarex.service.cart.CartService

@Composable
fun CartButton(text: String?, onClick: () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        TopAppBarButton(
            resId = R.drawable.ic_cart_dark,
            onClick = onClick
        )

        // Both null and "" hide the badge, but a text such as "0" is still shown.
        if (!text.isNullOrEmpty()) {
            // The start and bottom padding enlarge the badge's box inside the centred Box, which
            // shifts the visible badge right and up from the icon's centre.
            Qty(
                modifier = Modifier.padding(start = 20.dp, bottom = 20.dp),
                text = text
            )
        }
    }
}

@Composable
private fun Qty(modifier: Modifier, text: String) {
    // Clip comes before background so the green fill takes the circle shape. Padding added after
    // background sits inside the fill. A lineHeight equal to fontSize keeps the badge short.
    Text(
        modifier = modifier
            .clip(CircleShape)
            .background(greenColor)
            .padding(start = 6.dp, end = 5.dp)
            .padding(vertical = 2.dp),
        text = text,
        color = Color.White,
        fontSize = 9.sp,
        fontWeight = FontWeight.Black,
        lineHeight = 9.sp,
    )
}

val CartService.itemQtyText: String?
    @Composable get() {
        // collectAsState needs a composition, hence the @Composable getter. With no initial value
        // passed, itemQtyFlow must be a StateFlow, whose current value is returned at once.
        val text by itemQtyFlow.collectAsState()
        return text
    }
