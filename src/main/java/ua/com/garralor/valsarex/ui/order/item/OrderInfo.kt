/*
 * Renders an order's detail card as a vertical list of labelled rows under a shaded section
 * header. OrderInfo reads every displayed value and the copy-number callback from one
 * OrderDataModel. Each row goes through the content-slot Row, which draws an optional inset
 * divider, a localized label, and whatever content it is given. That content receives a ready-made
 * modifier carrying the row's width and padding, so values line up across rows. The string-valued
 * Row overload just wraps its value in RowValue and forwards everything to the slot overload.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.theme.book
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R.drawable
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.order.shared.OrderStatusTrack

/**
 * Full-width shaded caption: 16dp padding and 12sp text in the strong colour over the semilight
 * background.
 */
@Composable
fun OrderHeader(titleRes: Int) {
    Text(
        text = localizeR(titleRes, OrderInfoOrderHeaderClosure1x1),
        color = strongColor,
        fontSize = 12.sp,
        modifier = Modifier
            .background(semilightColor)
            .fillMaxWidth()
            .padding(16.dp)
    )
}

@Composable
fun OrderInfo(model: OrderDataModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the shop label image on top of the header instead of giving it its own
        // line.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            OrderHeader(R.string.valsarex_order_detail_info_title)
            // With no shop label, only the header is drawn.
            model.shopLabel?.let {
                AsyncImage(
                    modifier = Modifier
                        .height(36.dp)
                        .padding(end = 16.dp)
                        .align(Alignment.CenterEnd),
                    model = it,
                )
            }
        }
        // Named arguments pick the private Row here, while the inner call with verticalAlignment
        // resolves to the Compose layout Row.
        Row(labelRes = R.string.valsarex_order_detail_number_hint, content = {
            Row(
                modifier = it,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight with fill = true gives the number all width the icon does not use, so the
                // copy icon stays at the trailing edge.
                RowValue(modifier = Modifier.weight(1f, true), value = model.number)
                Icon(
                    drawable = drawable.ic_copy,
                    modifier = Modifier.clickable(onClick = model.onCopyNumberClick),
                    tint = mediumColor
                )
            }
        }, showDivider = false)
        Row(labelRes = R.string.valsarex_order_detail_status_hint, content = {
            OrderStatusTrack(modifier = it, items = model.statusTrack)
        })
        Row(labelRes = R.string.valsarex_created_at_hint, value = model.createdAt)
        Row(labelRes = R.string.valsarex_order_detail_payment_hint, value = model.paymentMethodTitle)
        Row(labelRes = R.string.valsarex_order_detail_delivery_hint, value = model.shipmentMethodTitle)
        Row(labelRes = R.string.valsarex_order_detail_name_surname_hint, value = model.profile.fullName)
        Row(labelRes = R.string.mc_checkout_phone_hint, value = model.profile.phone)
        Row(labelRes = R.string.valsarex_delivery_address_hint, value = model.profile.address)
        val email = model.profile.email
        // The email row appears only for a non-empty email, but the other profile rows are always
        // drawn, even when their values are blank.
        if (email.isNotEmpty()) {
            Row(labelRes = R.string.mc_checkout_email_hint, value = email)
        }
    }
}

/**
 * The divider is drawn before the label, so it separates this row from the one above.
 */
@Composable
private fun Row(
    modifier: Modifier = Modifier,
    labelRes: Int,
    content: @Composable (modifier: Modifier) -> Unit,
    showDivider: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        if (showDivider) {
            // The 16dp start inset lines the divider up with the label and value text.
            HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
        }
        Text(
            text = localizeR(labelRes),
            fontSize = 12.sp,
            fontWeight = FontWeight.book,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
        )
        // The passed modifier gives content the row's full width, 16dp horizontal padding, 4dp
        // above and 10dp below; content that ignores it loses that layout.
        content.invoke(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 10.dp)
        )
    }
}

/**
 * Convenience form for plain text values; its result matches the slot form given a RowValue.
 */
@Composable
private fun Row(
    modifier: Modifier = Modifier,
    labelRes: Int,
    value: String,
    showDivider: Boolean = true,
) {
    Row(
        modifier = modifier,
        labelRes = labelRes,
        content = { RowValue(modifier = it, value = value) },
        showDivider = showDivider
    )
}

/**
 * Value text is 16sp against the 12sp label, and it takes all layout from its caller's modifier.
 */
@Composable
private fun RowValue(modifier: Modifier, value: String) {
    Text(
        text = value,
        fontSize = 16.sp,
        fontWeight = FontWeight.book,
        modifier = modifier
    )
}
