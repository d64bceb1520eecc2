package ua.com.garralor.valsarex.ui.checkout.split

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.cart.split.CartItemModel
import ua.com.garralor.valsarex.ui.checkout.comment.CheckoutComment
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethods
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethods
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFields

/** Each split of the order: its header and items (hidden while collapsed), its shipment, the picker's fields (dodo), comment and payment. */
@Composable
fun CheckoutSplits(models: List<CheckoutSplitModel>) = Column {
    models.forEach { model ->
        Surface(Modifier.padding(top = 12.dp)) {
            Column(Modifier.fillMaxWidth()) {
                Column(Modifier.fillMaxWidth().clickable(onClick = model.header.onCollapsedToggle).padding(16.dp)) {
                    Text(model.header.title, fontWeight = FontWeight.Bold)
                    Text(model.header.subtitle)
                }
                if (model.header.collapsed != true) model.items.forEach { itemFlow ->
                    val item by itemFlow.collectAsState()
                    CheckoutSplitItem(item)
                }
            }
        }
        model.shipment?.let { shipment ->
            CheckoutShipmentMethods("", shipment.shipment)
            shipment.pickerFields?.let { CheckoutPickerFields(it) }
            CheckoutComment(shipment.comment)
        }
        model.paymentMethods?.let {
            CheckoutPaymentMethods(R.string.mc_checkout_payment_methods_title.localizeR(), it)
        }
    }
}

@Composable
private fun CheckoutSplitItem(item: CartItemModel) = Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
    Text(item.name, Modifier.weight(1f))
    Text(item.totalPrice, Modifier.padding(start = 8.dp), fontWeight = FontWeight.Bold)
}
