/*
 * Renders the product details header in Compose from models the caller supplies, holding no state
 * of its own. The public Product stacks an optional category link, the main product block,
 * optional variants, actions, notices and a cart comment field; each optional section appears only
 * when its model is non-null. The private Product overload lays out the name, article chip, stock
 * and rating, then a wrapping row of discount, badges, cashback and rebate. Category,
 * CartItemCommentField and Article are private helpers called from these two, and click handlers
 * arrive through the models.
 */
package ua.com.garralor.valsarex.ui.product.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel
import ua.com.garralor.valsarex.ui.custom.NoticeModel
import ua.com.garralor.valsarex.ui.custom.Notices
import ua.com.garralor.valsarex.ui.product.composable.price.AdditionalCashback
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActions
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsModel
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantModel
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariants
import ua.com.garralor.valsarex.ui.product.shared.Badges
import ua.com.garralor.valsarex.ui.product.shared.Discount
import ua.com.garralor.valsarex.ui.product.shared.RatingBar
import ua.com.garralor.valsarex.ui.product.shared.Stock
import ua.com.garralor.valsarex.ui.product.shared.price.RebatePrice

@Composable
fun Product(
    modifier: Modifier = Modifier,
    model: ProductModel,
    versionsModel: List<ProductVariantModel>?,
    actionsModel: ProductActionsModel?,
    noticesRenderModel: List<NoticeModel>?,
    commentFieldModel: CartItemCommentFieldModel?,
) {
    Column {
        model.category?.let { Category(it) }
        // The caller's modifier is applied here rather than to the outer column, so the category
        // button, actions, notices and comment field are not inset by this 16dp horizontal
        // padding.
        Column(modifier = modifier.padding(horizontal = 16.dp)) {
            // Only the private two-parameter overload matches this call, because the public one
            // has no defaults for its other model parameters.
            Product(model = model)
            versionsModel?.let { variants ->
                ProductVariants(Modifier.padding(top = 8.dp), variants)
            }
        }
        actionsModel?.let { ProductActions(model = it) }
        noticesRenderModel?.let { notice ->
            Notices(
                notices = notice,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 12.dp)
            )
        }
        // This lambda's model shadows the product model; the divider and trailing spacer are drawn
        // only when a comment field is present.
        commentFieldModel?.let { model ->
            CartItemCommentField(model = model)
            HorizontalDivider()
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Product(
    modifier: Modifier = Modifier,
    model: ProductModel,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = model.name, fontSize = 18.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        Article(articleNumber = model.article)
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween pushes stock to the start and rating to the end, with both aligned to the
        // top when their heights differ.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Stock(stock = model.stock, fontSize = 14.sp)
            RatingBar(rating = model.rating)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Items wrap onto new lines when they do not fit the width, keeping 8dp between neighbours
        // on a line; a missing model simply drops its item.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Only cashback and rebate receive this modifier, which centres them vertically within
            // their line; discount and badges are given 40.dp instead.
            val itemModifier = Modifier.align(Alignment.CenterVertically)
            model.discount?.let { discount ->
                Discount(discount, 40.dp)
            }
            model.badges?.let { badges ->
                Badges(badges, 40.dp)
            }
            model.additionalCashback?.let { cashback ->
                AdditionalCashback(itemModifier, cashback, 10.sp)
            }
            model.rebate?.let { rebate ->
                RebatePrice(itemModifier, rebate, 10.sp)
            }
        }
    }
}

@Composable
private fun Category(model: ProductCategoryModel) {
    TextButton(
        onClick = model.onClick,
        colors = ButtonDefaults.textButtonColors(contentColor = model.color),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The weight lets the title fill the width left in the button's row, so the arrow icon
        // stays at the end and a long title is cut to one line with an ellipsis.
        Text(
            text = model.title,
            modifier = Modifier.weight(1f, fill = true),
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(8.dp))
        Icon(CommonR.drawable.ic_base_arrow)
    }
}

@Composable
private fun CartItemCommentField(model: CartItemCommentFieldModel) {
    Column(modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp, bottom = 20.dp)) {
        Text(
            text = localizeR(R.string.mc_product_comment_label),
            fontSize = 16.sp
        )
        // The qualified name calls the cart split composable rather than this file's private
        // wrapper of the same name.
        ua.com.garralor.valsarex.ui.cart.split.CartItemCommentField(
            Modifier.fillMaxWidth().padding(top = 8.dp),
            localizeR(R.string.mc_product_comment_placeholder),
            model
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun Article(articleNumber: String) {
    // Modifier order matters: clipping first rounds both the click ripple and the background, and
    // padding after the background keeps the text inset inside the coloured chip.
    val modifier = Modifier
        .clip(RoundedCornerShape(5.dp))
        .combinedClickable(onClick = {})
        .background(semilightColor)
        .padding(horizontal = 6.dp, vertical = 2.dp)
    // The article number is passed as a format argument to the localized string.
    Text(
        text = localizeR(R.string.valsarex_product_article_placeholder, articleNumber),
        modifier = modifier,
        color = strongColor,
        fontSize = 12.sp
    )
}
