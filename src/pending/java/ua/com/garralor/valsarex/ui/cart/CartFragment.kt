/*
 * Lays out the cart's product rows as a lazily built vertical list with 1 dp gaps, and draws each
 * row with RevealSwipeCartItem.
 */
package ua.com.garralor.valsarex.ui.cart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ua.com.garralor.valsarex.ui.cart.products.CartItemModel
import ua.com.garralor.valsarex.ui.cart.products.RevealSwipeCartItem

@Composable
private fun Products(modifier: Modifier, list: ImmutableList<CartItemModel>) = LazyColumn(
    modifier,
    verticalArrangement = Arrangement.spacedBy(1.dp)
) {
    // The spacing also applies after this 10 dp spacer, so the first row starts 11 dp from the
    // top.
    item("header") {
        Spacer(Modifier.height(10.dp))
    }
    items(list) {
        RevealSwipeCartItem(it)
    }
}
