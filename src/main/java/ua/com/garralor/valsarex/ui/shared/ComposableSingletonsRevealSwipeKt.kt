/*
 * Keeps a single reusable composable lambda that takes a shape and column content and draws a Card
 * filling its enclosing Box.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Suppress("ObjectPropertyName", "PrivatePropertyName", "FunctionName")
object ComposableSingletonsRevealSwipeKt {
    /**
     * matchParentSize sizes the card to the Box without changing the size the Box itself measures.
     */
    internal val `lambda-854437875`: @Composable BoxScope.(Shape, @Composable ColumnScope.() -> Unit) -> Unit =
        { shape, content ->
            Card(
                shape = shape,
                modifier = Modifier.matchParentSize(),
                content = content
            )
        }
}
