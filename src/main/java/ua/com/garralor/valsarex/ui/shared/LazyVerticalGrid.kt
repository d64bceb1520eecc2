/*
 * Shows paged data as a fixed-column lazy grid inside pull-to-refresh. Each composition reads the
 * LazyPagingItems load states: a running refresh drives the refresh indicator, a finished empty
 * refresh replaces the items with emptyContent, and a running append adds a full-row
 * AppendingIndicator after them. Full-row entries are keyed by content type through the private
 * item helper.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import ua.tortevio.core.ui.compose.PullToRefreshBox

@Composable
internal fun AppendingIndicator() {
    // The indicator's own Center alignment overrides the Box's TopStart, so the spinner is centred
    // in a full-width row.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(16.dp)
                .align(alignment = Alignment.Center)
        )
    }
}

@Composable
internal fun <T : Any> PullRefreshLazyVerticalGrid(
    items: LazyPagingItems<T>,
    columns: Int,
    values: PaddingValues = PaddingValues(0.dp),
    vertical: Arrangement.Vertical = Arrangement.Top,
    configure: LazyGridScope.() -> Unit = {},
    emptyContent: @Composable () -> Unit,
    itemContent: @Composable (T) -> Unit
) {
    // Created outside the grid so the grid and TopScroller share one remembered scroll state.
    val state = rememberLazyGridState()
    PullToRefreshBox(
        isRefreshing = items.loadState.refresh is LoadState.Loading,
        onRefresh = items::refresh
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = columns),
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = values,
            verticalArrangement = vertical
        ) {
            // Runs first, so items added by configure come before the paged items or the empty
            // placeholder.
            configure()
            // Needs a finished refresh: while the first load runs or after it fails, itemCount is
            // zero but the else branch runs instead.
            if (items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0) {
                item(contentType = "notItems", columns) {
                    emptyContent()
                }
            } else {
                items(
                    count = items.itemCount,
                    contentType = { "item" }
                ) { index ->
                    val item = items[index]
                    // Null entries are placeholders for unloaded positions and keep their cell,
                    // just with no content.
                    if (item != null) {
                        itemContent(item)
                    }
                }
                val state = items.loadState.append
                if (state == LoadState.Loading) {
                    // A full span forces a new row: with 3 columns and 7 items, the indicator goes
                    // below the last row's single item.
                    item(
                        contentType = "appending",
                        spanCount = columns
                    ) {
                        AppendingIndicator()
                    }
                }
            }
        }
        TopScroller(
            modifier = Modifier.align(Alignment.BottomEnd),
            state = state
        )
    }
    ErrorSnackbar(items)
}

// Full-row item whose content type also serves as its key
private fun LazyGridScope.item(
    contentType: String,
    spanCount: Int,
    content: @Composable LazyGridItemScope.() -> Unit
) {
    // Because the key is the content type, no other item in the grid may use the same key,
    // including items from configure.
    item(
        key = contentType,
        span = { GridItemSpan(spanCount) },
        contentType = contentType,
        content = content
    )
}
