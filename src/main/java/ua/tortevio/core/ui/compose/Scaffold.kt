package ua.tortevio.core.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A screen: the top bar over the content, which fills the rest in a Box.
 */
@Composable
fun BoxScaffold(
    topBar: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable BoxScope.() -> Unit = {},
) = Column(modifier.fillMaxSize().background(containerColor)) {
    topBar()
    Box(Modifier.weight(1f).fillMaxSize(), content = content)
}

/**
 * A screen: the top bar over the content laid out in a Column, scrolled when [scrollable].
 */
@Composable
fun ColumnScaffold(
    topBar: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    scrollable: Boolean = false,
    containerColor: Color = MaterialTheme.colorScheme.background,
    content: @Composable ColumnScope.() -> Unit = {},
) = Column(modifier.fillMaxSize().background(containerColor)) {
    topBar()
    val scroll = if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier
    Column(Modifier.weight(1f).fillMaxSize().then(scroll).padding(contentPadding), content = content)
}
