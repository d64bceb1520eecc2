/*
 * Draws a pay action as a column. It holds a full-width primary button with a localized label that
 * runs the model's onClick. Below the button, the model's description is shown centered in small
 * text. A fixed sample model is also given for previews.
 */
package ua.com.garralor.valsarex.ui.order.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.book
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

/**
 * Sample model with a click that does nothing and a fixed description, for use where no real order
 * exists.
 */
val PreviewOrderPayModel = OrderPayModel({},
    "\u041c\u043e\u0436\u043d\u0430 \u0441\u043f\u043b\u0430\u0442\u0438\u0442\u0438 \u0434\u043e dd MMMM yyyy HH:mm")

/**
 * The caller's modifier goes on the column, not on the button. Children stack from the top and
 * align to the start.
 */
@Composable
fun OrderPay(
    modifier: Modifier = Modifier,
    model: OrderPayModel) = Column(
    modifier, Arrangement.Top, Alignment.Start) {

    PrimaryButton(
        onClick = model.onClick,
        modifier = Modifier.fillMaxWidth(),
        text = localizeR(R.string.valsarex_order_pay))

    // The text overrides the column's start alignment so it sits centered, 8 dp below the button.
    Text(
        modifier = Modifier.padding(top = 8.dp).align(Alignment.CenterHorizontally),
        text = model.desc,
        fontWeight = FontWeight.book,
        fontSize = 12.sp,
        textAlign = TextAlign.Center)
}
