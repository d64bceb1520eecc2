/*
 * Draws a round cart button for a product and builds the model that drives it. BuyModel(...) turns
 * a Simple product and its cart state into a BuyModel whose click adds the product to the cart
 * through CartService. set refreshes only the cart flags from a newer state and keeps the stock
 * and the click handler. Buy picks the icon and colour from stock availability and inCart, and
 * shows a spinner while processing.
 */
package ua.com.garralor.valsarex.ui.product.shared

import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.theme.greenColor
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.tortevio.core.ui.compose.theme.redColor
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.accessible
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.processing

@Composable
fun Buy(
    modifier: Modifier = Modifier,
    model: BuyModel,
    size: Dp = 40.dp
) {
    // Accessible stock shows the cart icon, green once in the cart and red otherwise. Null or
    // inaccessible stock falls back to the preorder icon in the medium colour.
    val (icon, iconTintColor) = if (model.stock != null && model.stock.accessible) {
        if (model.inCart) R.drawable.ic_in_cart to greenColor
        else ua.com.garralor.common.R.drawable.ic_cart to redColor
    } else {
        R.drawable.ic_preorder to mediumColor
    }
    val context = LocalContext.current
    FloatingActionButton(
        modifier = modifier.requiredSize(size),
        shape = CircleShape,
        containerColor = iconTintColor,
        onClick = if (model.stock != null && model.stock.accessible) {
            model.onClick
        } else {
            // Unavailable products only explain why they can't be bought.
            remember(model, context) {
                {
                    // Only Finished and OutOfProduction have messages; any other inaccessible
                    // stock, null included, shows "*".
                    val text = when (model.stock) {
                        Stock.Finished -> context.getString(R.string.mc_buy_finished_label)
                        Stock.OutOfProduction -> context.getString(R.string.mc_product_out_of_production)
                        else -> "*"
                    }

                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    ) {
        Icon(icon, Modifier.padding(6.dp), tint = Color.White)
        // The spinner draws over the icon, and its stroke is a tenth of the size, so the default
        // 40dp gives 4dp.
        if (model.processing) {
            CircularProgressIndicator(
                color = Color.White,
                strokeWidth = size * 0.1f
            )
        }
    }
}

fun BuyModel(
    product: Product,
    cartState: CartItemState?,
    cartService: CartService,
    screen: Screen,
): BuyModel? {
    // Only Simple products get a buy button; other types return null.
    if (product.type == ProductType.Simple) {
        return BuyModel(
            stock = product.stock,
            onClick = {
                cartService.handle(
                    op = CartItemOp.Add(
                        itemId = CartItemId.Local(key = CartItemKey(product.article)),
                        qty = product.qty,
                    ),
                    screen = screen
                )
            },
            inCart = cartState?.inCart ?: false,
            processing = cartState?.qty?.processing ?: false,
        )
    } else {
        return null
    }
}

/**
 * stock and onClick are kept from the original model, so the same add action outlives later cart
 * updates.
 */
fun BuyModel.set(cartState: CartItemState?): BuyModel {
    return copy(
        inCart = cartState?.inCart ?: false,
        processing = cartState?.qty?.processing ?: false,
    )
}
