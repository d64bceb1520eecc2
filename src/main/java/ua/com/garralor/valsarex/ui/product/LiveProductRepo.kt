/*
 * Bundles the cart, wishlist, product and shop dependencies into one holder. Localize stays
 * private, while the other four are public.
 */
package ua.com.garralor.valsarex.ui.product

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartService

class LiveProductRepo(
    private val localize: Localize,
    val cart: CartService,
    val wishlist: WishlistRepo,
    val product: ProductRepo,
    val shop: ShopRepo,
)
