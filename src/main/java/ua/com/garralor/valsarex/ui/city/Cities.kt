package ua.com.garralor.valsarex.ui.city

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.com.garralor.valsarex.R

/** The user's city (if shown), then the popular or found cities; a tap reports the city. */
@Composable
fun Cities(model: CitiesModel, onCitySelected: (CityModel) -> Unit) {
    LazyColumn {
        model.currentCity?.let { current ->
            item { CitiesHeader(stringResource(R.string.valsarex_yours_city)) }
            item { CityRow(current.copy(selected = current.id == model.selectedCity?.id), onCitySelected) }
        }
        if (model.showPopular) item { CitiesHeader(stringResource(R.string.valsarex_city_popular)) }
        items(model.cityModels, key = { it.id }) { CityRow(it, onCitySelected) }
    }
}

@Composable
private fun CitiesHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
private fun CityRow(city: CityModel, onCitySelected: (CityModel) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable { onCitySelected(city) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(
            text = city.name,
            color = if (city.selected) MaterialTheme.colorScheme.primary else strongColor,
            fontWeight = if (city.selected) FontWeight.Bold else null,
            style = MaterialTheme.typography.titleSmall,
        )
        city.region?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
    }
}
