/*
 * Renders discount lists with Compose. The first form is a LazyColumn with an optional timer
 * banner, sticky category headers, swipeable discount cards and an optional footer; the second is
 * a flat list of the same cards. Each discount row sits inside RevealSwipe, so swiping from end to
 * start shows a 64dp action card. Tapping that card resets the swipe and calls the model's
 * store-map callback. Clicks are passed to lambdas held on the models, and the only state here is
 * the reveal state and coroutine scope remembered for each row.
 */
package ua.com.garralor.discount.ui.discounts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.belravia.compose.RevealDirection
import de.belravia.compose.RevealSwipe
import de.belravia.compose.rememberRevealState
import de.belravia.compose.reset
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.CollapseExpandIcon
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.SemilightColor
import ua.com.garralor.common.R
import ua.com.garralor.discount.ui.DiscountModel

/**
 * Clickable header row for a category, with its icon, name and a collapse/expand indicator driven
 * by model.collapsed.
 */
@Composable
private fun Category(model: CategoryModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .clickable(onClick = model.onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The default category drawable is shown while the remote icon is missing or loading.
            AsyncImage(model = model.icon, modifier = Modifier.size(24.dp),
                placeholder = painterResource(R.drawable.ic_itemlist_category_default))
            Text(
                text = model.name,
                fontWeight = FontWeight.Book,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .weight(1f, true)
                    .padding(start = 20.dp)
            )
            CollapseExpandIcon(model.collapsed)
        }
        // The 60dp inset is 16dp row padding plus the 24dp icon plus the 20dp text padding, so the
        // divider starts under the category name.
        HorizontalDivider(Modifier.padding(start = 60.dp))
    }
}

/**
 * Fixed 112dp card laid out as an image column, then title and prices, then the add-to-planner
 * button.
 */
@Composable
private fun Discount(model: DiscountModel) {
    DiscountCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(112.dp)
            .padding(horizontal = 10.dp, vertical = 0.dp),
        onClick = model.onClick) {
        Row(verticalAlignment = Alignment.Top) {
            // The common placeholder shows while the image loads, and the discount module's own
            // placeholder shows if loading fails.
            AsyncImage(model = model.image, modifier = Modifier
                .width(86.dp)
                .padding(vertical = 8.dp)
                .padding(horizontal = 4.dp),
                placeholder = painterResource(R.drawable.img_placeholder),
                error = painterResource(ua.com.garralor.discount.R.drawable.ds_img_placeholder))
            Column(modifier = Modifier
                .weight(1f, true)
                .padding(top = 10.dp)
                .padding(horizontal = 10.dp)) {
                // The title is cut to two lines with an ellipsis so it fits the fixed card height.
                Text(model.title, fontSize = 14.sp, overflow = TextOverflow.Ellipsis, maxLines = 2)
                Prices(model.newPrice, model.oldPrice, model.discount)
            }
            // The row aligns its children to the top, but this button overrides that and centres
            // itself vertically.
            AddToPlannerButton(
                Modifier
                    .padding(horizontal = 10.dp)
                    .align(Alignment.CenterVertically),
                model.onAddToPlanerClick
            )
        }
    }
}

/**
 * Full-width 44dp banner with a timer icon and centred text.
 */
@Composable
private fun Timer(text: String) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(44.dp)
        .background(SemilightColor), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        Image(ua.com.garralor.discount.R.drawable.ds_timer, modifier = Modifier.padding(end = 12.dp))
        Text(text = text, textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun Discounts(model: DiscountsModel) {
    LazyColumn {
        // The timer appears only when timerText is non-null; as a plain item it scrolls away with
        // the list.
        model.timerText?.let { timerText -> item { Timer(timerText) } }
        // A group whose category is null shows its discounts without a header.
        model.categories.forEach { categoryDiscounts ->
            categoryDiscounts.category?.let { category ->
                stickyHeader { Category(category) }
            }
            // Each discount gets its own RevealSwipeDiscount, so swipe state is held per item.
            items(categoryDiscounts.discounts) { RevealSwipeDiscount(it) }
        }
        model.footerText?.let { footerText -> item { Footer(footerText) } }
    }
}

/**
 * Same swipeable cards with no timer, headers or footer.
 */
@Composable
fun Discounts(list: List<DiscountModel>) {
    LazyColumn {
        items(list) { RevealSwipeDiscount(it) }
    }
}

@Composable
private fun Footer(text: String) {
    // The background is applied before the padding, so SemilightColor fills the 8dp top, 12dp
    // bottom and 10dp side margins around the card.
    Card(modifier = Modifier
        .fillMaxWidth()
        .background(SemilightColor)
        .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 12.dp)
        .padding(horizontal = 10.dp),
        shape = RoundedCornerShape(9.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The centred text takes the remaining width, and the info icon sits at the end.
            Text(text, modifier = Modifier.weight(1f, true), fontWeight = FontWeight.Book, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            Image(R.drawable.common_ic_info, modifier = Modifier.padding(start = 12.dp))
        }
    }
}

@Composable
private fun Prices(newPrice: String, oldPrice: String, discount: String) {
    Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(text = newPrice, fontSize = 14.sp, fontWeight = FontWeight.Black)
        // An empty oldPrice hides the strikethrough text; for example, ("49.99", "", "") shows
        // only the bold new price.
        if (oldPrice.isNotEmpty()) {
            Text(text = oldPrice, fontSize = 12.sp, color = Color(0xFF828282), fontWeight = FontWeight.Book, textDecoration = TextDecoration.LineThrough,
                modifier = Modifier.padding(start = 8.dp))
        }
        if (discount.isNotEmpty()) {
            // Modifier order matters here: the 8dp start gap is outside the clip, the orange
            // rounded background is drawn next, and the 4dp horizontal padding sits inside the
            // badge.
            Text(text = discount, fontSize = 12.sp, fontWeight = FontWeight.Black, color = Color.White, modifier = Modifier
                .padding(start = 8.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(Color(0xFFED9B33))
                .padding(horizontal = 4.dp)
            )
        }
    }
}

@Composable
fun RevealSwipeDiscount(model: DiscountModel) {
    // The 64dp reveal offset equals the hidden card's width, and only the end-to-start direction
    // is enabled.
    val state = rememberRevealState(64.dp, setOf(RevealDirection.EndToStart))
    // This one scope is given to RevealSwipe and also used to reset the state from the hidden
    // card's click.
    val scope = rememberCoroutineScope()
    RevealSwipe(modifier = Modifier.background(MaterialTheme.colorScheme.surface), onClick = model.onClick, shape = MaterialTheme.shapes.small,
        backgroundColor = Color.Unspecified,
        contentColor = Color.White,
        card = { _, cardContent -> Column(content = cardContent) },
        coroutineScope = scope,
        hiddenContent = {
            // Revealed action: closes the swipe and opens the store map
            DiscountCard(modifier = Modifier
                .width(64.dp)
                .fillMaxHeight()
                .padding(end = 10.dp), onClick = {
                scope.launch {
                    // The reset runs in a launched coroutine, so the store-map callback below is
                    // called without waiting for the swipe to close.
                    state.reset()
                }
                model.onShowStoreMapClick()
            }) {
            }
        },
        state = state) {
        Discount(model)
    }
}

@Composable
private fun AddToPlannerButton(modifier: Modifier, onClick: () -> Unit) {
    // Clipping before clickable keeps the 38dp button's ripple and touch area inside the circle.
    Box(modifier = modifier
        .size(38.dp)
        .clip(CircleShape)
        .clickable(onClick = onClick)
        .background(MaterialTheme.colorScheme.primary)) {
        Icon(R.drawable.common_discounts_add_to_planer, Modifier.align(Alignment.Center), MaterialTheme.colorScheme.onPrimary)
    }
}

@Composable
private fun DiscountCard(modifier: Modifier, onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Adds a 4dp vertical inset to the caller's modifier, so the discount card and the hidden
    // action card share the same vertical spacing.
    Card(onClick, modifier.padding(vertical = 4.dp), shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp), content = content)
}
