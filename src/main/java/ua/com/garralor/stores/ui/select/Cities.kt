/*
 * Renders a scrollable list of cities. Cities passes each CityModel to City inside a LazyColumn,
 * which composes only the rows it needs. Tapping a row runs that model's own onClick, so whoever
 * builds the models decides what selecting a city does.
 */
package ua.com.garralor.stores.ui.select

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.com.garralor.stores.R

@Composable fun Cities(list: List<CityModel>) {
    LazyColumn {
        // An empty list composes no rows and shows nothing.
        items(list) {
            City(it)
        }
    }
}

@Composable internal fun City(city: CityModel) {
    Row(
        modifier = Modifier.clickable(onClick = city.onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon slot is a fixed 72dp wide and asks for no scaling, so every name starts at the
        // same horizontal offset.
        Image(
            R.drawable.stores_city,
            modifier = Modifier.width(72.dp),
            contentScale = ContentScale.None,
        )

        // fillMaxWidth lets the text take the rest of the row, and its vertical padding sets the
        // row's height.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp),
            color = strongColor,
            style = MaterialTheme.typography.titleSmall,
            text = city.name
        )
    }
}
