/*
 * Renders a scrollable single-choice list of stores. Stores hands each StoreModel to a LazyColumn,
 * and Store draws one row with a radio indicator, the store name and its address. Selection state
 * and click handling both come from the model: the row only reads selected and forwards taps to
 * onClick.
 */
package ua.com.garralor.stores.ui.select

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.theme.Book
import ua.com.garralor.stores.ui.StoreModel

@Composable
private fun Store(model: StoreModel) {
    // The whole row is the touch target, at least 64dp tall, so tapping the text selects the store
    // as well.
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 64.dp)
            .clickable(onClick = model.onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick set to null the radio button only shows the model's state and takes no taps
        // of its own, so the Row's clickable is the single handler for each item.
        RadioButton(
            selected = model.selected,
            onClick = null,
            modifier = Modifier.width(68.dp)
        )
        Column(Modifier.fillMaxWidth()) {
            // Name and address are each limited to one line with an ellipsis, so long values do
            // not make a row taller.
            Text(
                model.name,
                style = MaterialTheme.typography.titleMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                model.address,
                modifier = Modifier.padding(top = 2.dp),
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Book,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun Stores(list: List<StoreModel>) {
    LazyColumn {
        items(list) { model ->
            Column {
                Store(model)
                // The divider is inset 16dp from the start and is drawn under every item,
                // including the last one.
                HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
