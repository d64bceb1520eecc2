/*
 * Fills a dropdown menu's column with one clickable row per item, each showing that item's text.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class AddExpressAddressFragmentDropdownMenuClosure2(
    private val items: List<DropdownItemModel>,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Rows follow list order, an empty list gives an empty menu, and each click runs that
        // item's own handler.
        items.forEach { item ->
            DropdownMenuItem(
                onClick = item.onClick,
            ) {
                Text(item.text)
            }
        }
    }
}
