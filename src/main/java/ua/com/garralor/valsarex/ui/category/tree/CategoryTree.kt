/*
 * Draws a two-pane category browser: a scrolling column of top-level categories on the left, and a
 * two-column lazy grid on the right in which each group has a sticky header followed by its tiles.
 * The models come in as two ready-made lists. Each composable reads a model's fields and hands
 * taps to that model's onClick, so selection and collapse state are kept outside these functions.
 * Each pane keeps its own remembered Scroller wrapping its scroll state. That Scroller is bound to
 * the pane's container and is passed, with each entry's scrolling value, to maybeScrollTo.
 */
package ua.com.garralor.valsarex.ui.category.tree

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ua.tortevio.core.ui.compose.AsyncImage
import androidx.compose.foundation.border
import ua.tortevio.core.ui.compose.CollapseExpandIcon
import ua.tortevio.core.ui.compose.ConcaveCornersShape
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.redColor
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.com.garralor.common.R

@Composable
internal fun CategoryTree(
    categories: List<TopCategoryModel>,
    groups: List<TileCategoryGroupModel>
) {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // remember has no keys, so the same Scroller and ScrollState live across recompositions
        // and the column keeps its position when categories change; it starts at offset 0.
        val scroller = remember {
            Scroller(state = ScrollState(initial = 0))
        }
        // The column has no width modifier, so the fixed-size category tiles decide its width, and
        // the grid is then measured into the space that remains.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = semilightColor)
                .bind(scroller)
                .verticalScroll(state = scroller.state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The list order is the on-screen order, top to bottom; every entry gets its own
            // modifier built from the shared scroller and its own scrolling value.
            categories.forEach { category ->
                MasterCategory(
                    modifier = Modifier.maybeScrollTo(
                        scroller = scroller,
                        scrolling = category.scrolling,
                        model = category
                    ),
                    model = category
                )
            }
        }
        // The grid gets a separate Scroller around a LazyGridState, so the two panes scroll on
        // their own.
        val lazyGridScroller = remember {
            Scroller(state = LazyGridState())
        }
        // Fixed(2) always gives two equal columns whatever the width, so a group with 5 children
        // fills rows of 2, 2 and 1.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxSize()
                .bind(lazyGridScroller)
                .background(color = MaterialTheme.colorScheme.surface),
            state = lazyGridScroller.state
        ) {
            // Each group adds one sticky header, which stays pinned while that group's tiles
            // scroll beneath it until the next group's header pushes it away.
            groups.forEach { group ->
                stickyHeader {
                    TileCategoryGroup(
                        modifier = Modifier.maybeScrollTo(
                            scroller = lazyGridScroller,
                            scrolling = group.scrolling,
                            model = group
                        ),
                        model = group
                    )
                }
                // An empty children list adds only the header; items has no key, so tiles are
                // identified by position.
                items(
                    items = group.children,
                    itemContent = { tile ->
                        TileCategory(
                            modifier = Modifier,
                            model = tile
                        )
                    }
                )
            }
        }
    }
}

/**
 * Three visual values come from active alone: an active entry gets the surface colour, a red 3dp
 * border and a 4dp shadow, while an inactive one gets unspecified colours and no elevation.
 */
@Composable
private fun MasterCategory(
    modifier: Modifier,
    model: TopCategoryModel
) {
    val active = model.active
    val backgroundColor = if (active) MaterialTheme.colorScheme.surface else Color.Unspecified
    val borderColor = if (active) redColor else Color.Unspecified
    val shadowElevation = if (active) 4.dp else 0.dp
    Box(modifier = modifier) {
        // The fixed 86x76dp size plus 4dp of padding above and below makes each entry take 84dp of
        // column height; only the start corners are rounded, leaving the end edge square.
        Surface(
            onClick = model.onClick,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .size(86.dp, 76.dp),
            shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp),
            color = backgroundColor,
            shadowElevation = shadowElevation
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .border(BorderStroke(3.dp, borderColor)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncImage(
                    Modifier.size(24.dp),
                    model.icon,
                    placeholder = painterResource(R.drawable.img_placeholder)
                )
                // At most two lines, then an ellipsis; the 8dp side padding leaves 70dp of text
                // width inside the 86dp tile.
                Text(
                    text = model.name,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontWeight = FontWeight.Book,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
        // Small concave corner pieces joining the selected tile to the neighbouring panel
        Box(
            modifier = Modifier
                .clip(ConcaveCornersShape(4.dp))
                .background(color = backgroundColor)
                .size(5.dp)
                .align(Alignment.TopEnd)
        )
        // Both 5dp corner pieces use the same backgroundColor as the tile, so they change colour
        // together with it.
        Box(
            modifier = Modifier
                .clip(ConcaveCornersShape(0.dp, 0.dp, 4.dp))
                .background(color = backgroundColor)
                .size(5.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

/**
 * clickable comes before padding, so the tap area includes the 8dp side padding.
 */
@Composable
internal fun TileCategory(
    modifier: Modifier = Modifier,
    model: TileCategoryModel
) {
    Column(
        modifier = modifier
            .clickable(onClick = model.onClick)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth with aspectRatio 1f makes a square image as wide as the grid cell minus
        // padding.
        AsyncImage(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            model.image,
            placeholder = painterResource(R.drawable.img_placeholder)
        )
        // minLines and maxLines are both 3, so every name takes exactly three lines and tiles in
        // one row stay the same height for short and long names alike.
        Text(
            text = model.name,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * The surface background keeps tiles that scroll under the pinned header from showing through it.
 */
@Composable
private fun TileCategoryGroup(
    modifier: Modifier,
    model: TileCategoryGroupModel
) {
    Column(
        modifier = modifier.background(color = MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp start inset lines the divider up with the 16dp padding of the row below.
        HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = model.onClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all the width the icon does not need, so a long name is
            // cut to one line with an ellipsis instead of pushing the icon off the row.
            Text(
                text = model.name,
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.Book,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            // The icon appears only when hasChildren is true; model.collapsed chooses how it is
            // drawn.
            if (model.hasChildren) {
                CollapseExpandIcon(
                    model.collapsed,
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}
