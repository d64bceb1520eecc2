/*
 * Renders a text field's label as body2 text at medium content alpha, for use as a composable
 * slot.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class AddExpressAddressFragmentOutlinedTextFieldClosure(
    private val label: String,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // Medium alpha applies only inside this block, so the label is dimmed without touching
        // surrounding content.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            Text(text = label, style = MaterialTheme.typography.body2)
        }
    }
}
