package ua.com.garralor.valsarex.ui.product.details.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.composable.ProductWishlistModel
import ua.com.garralor.valsarex.ui.product.composable.Wishlist
import ua.com.garralor.valsarex.ui.product.shared.CompareButton

/**
 * The product page's action row: wishlist, compare and, when the product has a link, share.
 */
@Composable
fun ProductActions(model: ProductActionsModel) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val wishlist = model.wishlist
        ProductAction(
            localizeR(if (wishlist.active) R.string.valsarex_product_in_wishlist else R.string.valsarex_product_not_in_wishlist),
            wishlist.toggle,
        ) { Wishlist(model = ProductWishlistModel(wishlist.active, wishlist.toggling) { wishlist.toggle?.invoke() }, size = 24.dp) }
        val compare = model.compare
        ProductAction(
            localizeR(if (compare.active) R.string.valsarex_product_in_compare_list else R.string.valsarex_product_not_in_compare_list),
            compare.toggle,
        ) { CompareButton(compared = compare.active, loading = compare.toggling, size = 24.dp) }
        model.share?.let { ProductAction(localizeR(R.string.valsarex_share_product), it, shareIconContent) }
    }
}

@Composable
private fun ProductAction(text: String, onClick: (() -> Unit)?, icon: @Composable () -> Unit) {
    Column(
        modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() }.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon()
        Text(text, fontSize = 12.sp)
    }
}

internal val previewProductActionsModel = ProductActionsModel(
    wishlist = ProductActionModel(active = true, toggle = {}, toggling = false),
    compare = ProductActionModel(active = false, toggle = {}, toggling = false),
    share = {},
)
