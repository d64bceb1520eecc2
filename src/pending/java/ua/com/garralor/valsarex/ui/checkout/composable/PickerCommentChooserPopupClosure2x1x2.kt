/*
 * Row content, called with a RowScope receiver, that shows a single item string as Text.
 */
package ua.com.garralor.valsarex.ui.checkout.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal class PickerCommentChooserPopupClosure2x1x2(
    private val item: String
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(item)
    }
}
