package ua.com.garralor.valsarex.ui.shared

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.valsarex.R

/**
 * A button that appears once the grid is scrolled past its first item and scrolls it back to the top.
 */
@Composable
fun TopScroller(modifier: Modifier = Modifier, state: LazyGridState) {
    val visible by remember(state) { derivedStateOf { state.firstVisibleItemIndex > 0 } }
    val scope = rememberCoroutineScope()
    TopScroller(modifier, visible) { scope.launch { state.animateScrollToItem(0) } }
}

/**
 * A button that appears once the content is scrolled down and scrolls it back to the top.
 */
@Composable
fun TopScroller(modifier: Modifier = Modifier, scrollState: ScrollState) {
    val visible by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    val scope = rememberCoroutineScope()
    TopScroller(modifier, visible) { scope.launch { scrollState.animateScrollTo(0) } }
}

@Composable
private fun TopScroller(modifier: Modifier, visible: Boolean, onClick: () -> Unit) {
    if (visible) {
        Image(
            R.drawable.mc_products_top_scroller,
            modifier
                .padding(16.dp)
                .clickable(onClick = onClick)
        )
    }
}
