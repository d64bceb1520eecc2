package ua.com.garralor.valsarex.ui.product.list.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.divider
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

/** How a product list lays out its cards: two or three a row, or one a row with the details beside. */
enum class ViewMode(val columns: Int, @DrawableRes val icon: Int) {
    Grid2(2, R.drawable.mc_ic_grid2),
    Grid3(3, R.drawable.mc_ic_grid3),
    List(1, R.drawable.mc_ic_list);

    /** The mode the view-mode button switches to. */
    val next: ViewMode get() = entries[(ordinal + 1) % entries.size]
}

/** The bar over a product list: its sort, its filters (none until they can be opened) and its view mode. */
data class ControlPanelModel(
    val sorting: SortingModel,
    val filters: ControlPanelFiltersModel?,
    val viewMode: ViewMode,
    val onViewModeClick: () -> Unit,
)

val previewControlPanelModel = ControlPanelModel(
    sorting = SortingModel(label = "За популярністю", ascending = false, onClick = {}),
    filters = ControlPanelFiltersModel(selectedCount = 2, onClick = {}),
    viewMode = ViewMode.Grid2,
    onViewModeClick = {},
)

@Composable
fun ControlPanel(modifier: Modifier = Modifier, model: ControlPanelModel) = Row(
    modifier = modifier
        .fillMaxWidth()
        .background(Color.White),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    PanelButton(
        modifier = Modifier.weight(1f),
        text = model.sorting.label,
        icon = if (model.sorting.ascending) R.drawable.ic_sorts_up else R.drawable.ic_sorts_down,
        onClick = model.sorting.onClick,
    )
    model.filters?.let { filters ->
        PanelButton(
            modifier = Modifier.weight(1f).divider(left = true),
            text = localizeR(ua.com.garralor.common.R.string.common_filters_title) +
                filters.selectedCount.takeIf { it > 0 }?.let { " ($it)" }.orEmpty(),
            icon = R.drawable.common_ic_filters,
            onClick = filters.onClick,
        )
    }
    Image(
        painter = painterResource(model.viewMode.next.icon),
        contentDescription = model.viewMode.next.name,
        modifier = Modifier
            .divider(left = true)
            .clickable(onClick = model.onViewModeClick)
            .padding(12.dp)
            .size(24.dp),
    )
}

@Composable
private fun PanelButton(modifier: Modifier, text: String, @DrawableRes icon: Int, onClick: () -> Unit) = Row(
    modifier = modifier
        .clickable(onClick = onClick)
        .padding(12.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically,
) {
    Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(20.dp))
    Text(text = text, modifier = Modifier.padding(start = 8.dp), fontSize = 14.sp, maxLines = 1)
}
