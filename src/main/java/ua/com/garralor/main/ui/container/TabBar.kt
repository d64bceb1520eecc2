package ua.com.garralor.main.ui.container

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.main.R

/**
 * One tab of the bottom bar; color is the active shop's color, drawn behind the selected tab.
 */
data class TabModel(
    val tab: MainTab,
    @DrawableRes val iconId: Int,
    @StringRes val titleId: Int,
    val selected: Boolean,
    val color: Color,
    val onClick: () -> Unit,
)

/**
 * Keeps the order of tabs; a null selected tab marks none.
 */
internal fun toTabModels(
    tabs: List<MainTab>,
    color: Color,
    selected: MainTab?,
    onClick: (MainTab) -> Unit,
): ImmutableList<TabModel> = tabs.map { tab ->
    val (iconId, titleId) = when (tab) {
        MainTab.Home -> R.drawable.main_tab_home to R.string.main_tab_home_label
        MainTab.Search -> R.drawable.main_tab_search to R.string.main_tab_search_label
        MainTab.Cart -> R.drawable.main_tab_cart to R.string.main_tab_cart_label
        MainTab.Valsarex -> R.drawable.main_tab_valsarex to R.string.main_tab_valsarex_label
        MainTab.Menu -> R.drawable.main_tab_menu to R.string.main_tab_menu_label
    }
    TabModel(tab, iconId, titleId, tab == selected, color, onClick = { onClick(tab) })
}.toImmutableList()

@Composable
internal fun TabBar(tabs: ImmutableList<TabModel>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        tabs.forEach { model ->
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .clickable(onClick = model.onClick),
                color = if (model.selected) model.color else Color.Transparent,
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(model.iconId),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    Text(text = localizeR(model.titleId), fontSize = 10.sp)
                }
            }
        }
    }
}
