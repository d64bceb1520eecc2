package ua.com.garralor.main.ui.page.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.AsyncImage
import ua.com.garralor.main.R

/**
 * Draws nothing until the first model arrives; each group is a card of rows.
 */
@Composable
internal fun Menu(menuModel: MenuModel?) {
    menuModel ?: return
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        menuModel.groups.forEach { group ->
            Card(shape = RoundedCornerShape(8.dp)) {
                group.items.forEachIndexed { index, item ->
                    MenuItem(item)
                    if (index < group.items.lastIndex) HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun MenuItem(item: MenuItemModel) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = item.action)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (item.iconId != null) {
            Icon(painterResource(item.iconId), null, Modifier.size(24.dp), tint = Color.Unspecified)
        } else {
            AsyncImage(modifier = Modifier.size(24.dp), model = item.iconUrl)
        }
        Text(text = item.title, modifier = Modifier.weight(1f).padding(start = 12.dp))
        Icon(painterResource(R.drawable.main_page_right_arrow), null, tint = Color.Unspecified)
    }
}
