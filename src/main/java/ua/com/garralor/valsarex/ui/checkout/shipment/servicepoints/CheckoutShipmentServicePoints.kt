package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.com.garralor.valsarex.R

/**
 * The service point list: a search field over the points (pull to refresh, an error with retry),
 * a map action in the top bar, and the confirm bar once a point is chosen.
 */
@Composable
fun CheckoutShipmentServicePoints(
    model: ServicePointsModel,
    onBack: () -> Unit,
    onShowOnMap: () -> Unit,
) = ColumnScaffold(
    topBar = {
        TopAppBar(title = model.title, onNavigationClick = onBack, actions = {
            Icon(R.drawable.ic_menu_map, Modifier.clickable(onClick = onShowOnMap).padding(12.dp))
        })
    },
) {
    OutlinedTextField(
        value = model.query,
        onValueChange = model.onQueryChange,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        leadingIcon = ComposableSingletons.searchIcon,
        placeholder = ComposableSingletons.searchHint,
        singleLine = true,
    )
    PullToRefreshBox(model.refreshing, model.refresh, Modifier.weight(1f).fillMaxWidth()) {
        val error = model.error
        if (error != null && model.items == null) {
            ErrorBox(error, model.refresh)
        } else {
            LazyColumn {
                items(model.items.orEmpty()) { item ->
                    Row(Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = item.selected, onClick = item.onClick)
                        Column(Modifier.padding(start = 8.dp)) {
                            Text(item.name, style = MaterialTheme.typography.bodyLarge)
                            if (item.address.isNotEmpty()) Text(item.address, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
    ServicePointConfirmButton(model.confirmBottom)
}

/** The bottom bar with the chosen point's name and address and the confirm button; nothing without a choice. */
@Composable
fun ServicePointConfirmButton(model: ServicePointConfirmBottomModel?) {
    model ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        model.name?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        model.address?.takeIf { it.isNotEmpty() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        PrimaryButton(model.buttonText, model.onClick, Modifier.fillMaxWidth().padding(top = 12.dp))
    }
}
