/*
 * Holds one composable lambda, created once and reused, that shows AppendingIndicator inside a
 * lazy grid item scope.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyName", "PrivatePropertyName", "FunctionName")
object ComposableSingletonsLazyVerticalGridKt {
    internal val `lambda-1573356682`: @Composable LazyGridItemScope.() -> Unit = {
        AppendingIndicator()
    }
}
