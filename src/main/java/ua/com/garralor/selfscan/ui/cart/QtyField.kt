@file:JvmName("QtyFieldKt")

package ua.com.garralor.selfscan.ui.cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import ua.com.garralor.selfscan.R
import ua.tortevio.core.ui.compose.Icon

/** A quantity with a minus and a plus button; no plus button when nothing more can be added. */
data class QtyFieldModel(
    val qty: String,
    val minusButton: QtyFieldButtonModel,
    val plusButton: QtyFieldButtonModel?,
)

@Composable
fun QtyField(modifier: Modifier = Modifier, model: QtyFieldModel) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        QtyFieldButton(R.drawable.selfscan_minus, model.minusButton)
        Text(text = model.qty, modifier = Modifier.padding(horizontal = 8.dp))
        // Without a plus button the place stays empty, so the quantity keeps its position.
        QtyFieldButton(R.drawable.selfscan_plus, model.plusButton ?: QtyFieldButtonModel(onClick = null), Modifier.alpha(if (model.plusButton == null) 0f else 1f))
    }
}

@Composable
private fun QtyFieldButton(drawable: Int, model: QtyFieldButtonModel, modifier: Modifier = Modifier) {
    val size = modifier.size(32.dp)
    // A button whose action is running shows progress and takes no second click.
    if (model.processing) CircularProgressIndicator(size.padding(6.dp))
    else Icon(drawable, model.onClick?.let { size.clickable(onClick = it) } ?: size)
}
