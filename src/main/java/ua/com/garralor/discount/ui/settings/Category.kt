package ua.com.garralor.discount.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.Icon
import ua.com.garralor.common.R

/**
 * A category row of the settings: icon, name with its discount count, and a check mark while the
 * category is shown. A tap toggles it.
 */
@Composable
internal fun Category(model: CategoryModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = model.onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(model = model.icon, modifier = Modifier.size(24.dp),
            placeholder = painterResource(R.drawable.ic_itemlist_category_default))
        Text(model.name, Modifier.weight(1f).padding(start = 20.dp), style = MaterialTheme.typography.titleMedium)
        if (model.enabled) Icon(Icons.Filled.Check, tint = MaterialTheme.colorScheme.primary)
    }
}
