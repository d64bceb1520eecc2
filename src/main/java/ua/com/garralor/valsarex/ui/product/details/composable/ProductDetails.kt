/*
 * Lays out a product's details as a full-width column: the name, a long-pressable article label, a
 * row with stock and rating, then a wrapping row of promotion chips. Each promotion value is
 * nullable, and its chip is drawn only when that value is non-null, so a missing offer leaves no
 * gap. The article label's long press uses a lambda from makeSetClipboard. That lambda captures
 * the context and clipboard while composing, so it can copy the article and show a toast later,
 * outside composition.
 */
package ua.com.garralor.valsarex.ui.product.details.composable

import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import ua.tortevio.core.ui.compose.AppTheme
import androidx.compose.ui.tooling.preview.Preview
import ua.tortevio.core.ui.compose.semilightColor
import ua.tortevio.core.ui.compose.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Badge
import ua.com.garralor.valsarex.repo.products.Rating
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.ui.product.composable.Badges
import ua.com.garralor.valsarex.ui.product.composable.Discount
import ua.com.garralor.valsarex.ui.product.composable.RatingBar
import ua.com.garralor.valsarex.ui.product.composable.Stock
import ua.com.garralor.valsarex.ui.product.composable.price.AdditionalCashback
import ua.com.garralor.valsarex.ui.product.composable.price.ImmediateRebate

@Preview
@Composable
private fun ProductDetails_Preview() = AppTheme {
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductDetails(
    modifier: Modifier = Modifier,
    name: String,
    article: String,
    stock: Stock,
    rating: Rating?,
    discount: String?,
    immediateRebate: String?,
    additionalCashback: String?,
    badges: ImmutableList<Badge>?,
) = Column(modifier.fillMaxWidth()) {
    Text(name, fontSize = 18.sp)

    Spacer(Modifier.height(8.dp))
    Article(article)

    Spacer(Modifier.height(8.dp))
    // SpaceBetween puts stock at the start edge and the rating at the end edge, with any spare
    // width between them.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Stock(value = stock, fontSize = 14.sp)
        RatingBar(rating)
    }
    Spacer(Modifier.height(16.dp))

    // With maxItemsInEachRow set to Int.MAX_VALUE there is no item cap, so chips wrap only when
    // the width runs out. Neighbouring chips are 8 dp apart.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // align is a member of the FlowRow scope, so this modifier can only be built inside it.
        // Only the two text-based price chips get it, which centres them vertically beside the 40
        // dp discount and badge items.
        val alignModifier = Modifier.align(Alignment.CenterVertically)
        if (discount != null) Discount(discount, 40.dp)
        if (badges != null) Badges(badges, 40.dp)
        if (additionalCashback != null) AdditionalCashback(alignModifier, additionalCashback, 12.sp)
        if (immediateRebate != null) ImmediateRebate(alignModifier, immediateRebate, 10.sp)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Article(article: String) {
    // Built while composing because makeSetClipboard reads composition locals; the copy itself
    // waits until the long press.
    val setClipboard = makeSetClipboard(article)
    // clip comes before background so the fill takes the 5 dp rounded shape. onClick is empty, so
    // a tap does nothing and only a long press copies.
    Text(
        text = localizeR(R.string.valsarex_product_article_placeholder, article),
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .combinedClickable(
                onClick = {},
                onLongClick = setClipboard
            )
            .background(semilightColor)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = strongColor,
        fontSize = 12.sp
    )
}

@Composable
private fun makeSetClipboard(article: String): () -> Unit {
    // Read here because composition locals can't be read inside the returned lambda, which runs
    // from a click handler.
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    return {
        // Sets the clipboard before showing a short toast with a fixed message.
        clipboard.setText(AnnotatedString(article))
        Toast.makeText(
            context,
            "A\u0440\u0442\u0438\u043a\u0443\u043b \u0441\u043a\u043e\u043f\u0456\u0439\u043e\u0432\u0430\u043d\u043e",
            Toast.LENGTH_SHORT
        ).show()
    }
}
