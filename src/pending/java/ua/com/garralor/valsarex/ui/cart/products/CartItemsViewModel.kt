/*
 * Drives the cart item list from CartService: modelsFlow rebuilds item models from itemsFlow, and
 * impressionsFlow derives analytics impressions from itemStatesFlow. Item actions come back
 * through onDecreaseClick, onWishlistClick and the quantity field handlers built by
 * toQtyFieldModel. Removing an item from onDecreaseClick and moving an item to the wishlist never
 * happen at once: they emit a ToConfirm event on navFlow, and its confirm callback runs remove or
 * wishlist. For the last item, that callback also emits Finish. Wishlist failures surface on
 * errorFlow.
 */
package ua.com.garralor.valsarex.ui.cart.products

import com.github.michaelbull.result.getError
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ProductImpression
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel

class CartItemsViewModel(
    internal val screen: Screen,
    internal val localize: Localize,
    internal val cartService: CartService,
    internal val productRepo: ProductRepo,
    private val wishlistRepo: WishlistRepo,
    internal val shopRepo: ShopRepo
) : BaseViewModel() {

    /**
     * Passed with each cart, comment and wishlist call made from here, so every operation is
     * tagged with this screen.
     */
    val eventOrigin = EventOrigin(screen)

    val wishlistingFlow = MutableStateFlow(false)

    val navFlow = NavFlow<CartItemsNav>()

    val errorFlow = ErrorFlow()

    val impressionsFlow: Flow<List<ProductImpression>> =
        CartItemsViewModelSpecialInlinedMapClosure(cartService.itemStatesFlow)
            .shareIn()

    /**
     * transformLatest cancels the build for an older item list as soon as a newer list arrives, so
     * only models for the latest list are emitted.
     */
    val modelsFlow: Flow<ImmutableList<CartItemModel>> = cartService.itemsFlow
        .transformLatest(CartItemsViewModelSpecialInlinedFlatMapLatestClosure(this))
        .shareIn()

    private fun navToConfirm(
        titleId: Int,
        messageId: Int? = null,
        confirm: () -> Unit
    ) {
        // The event is emitted from a coroutine in coroutineScope. The message is localized only
        // when messageId is given.
        coroutineScope.launch {
            navFlow.tryEmit(
                CartItemsNav.ToConfirm(
                    title = localize(titleId),
                    message = messageId?.let { localize(it) },
                    confirm = confirm
                )
            )
        }
    }

    internal fun onDecreaseClick(
        state: CartItemState,
        removingLast: Boolean,
        force: Boolean
    ) {
        val id = state.itemId

        // There are three cases. The last item uses the finish-confirmation texts. A forced call
        // or a quantity of one step asks to confirm removal. Otherwise Decrease is sent at once;
        // for example, steps 3 sends Decrease, while steps 1 asks to confirm.
        if (removingLast) {
            navToConfirm(
                titleId = R.string.mc_checkout_confirm_finish_title,
                messageId = R.string.mc_checkout_confirm_remove_last_message
            ) {
                remove(id, finish = true)
            }
        } else if (force || state.qty.newValue.steps == 1) {
            navToConfirm(R.string.mc_cart_confirm_remove_title) {
                remove(id, finish = false)
            }
        } else {
            cartService.handle(CartItemOp.Qty.Decrease(id), eventOrigin)
        }
    }

    internal fun onWishlistClick(id: CartItemId, removingLast: Boolean) {
        // Wishlisting always asks for confirmation. For the last item, the confirm callback also
        // emits Finish through remove.
        if (removingLast) {
            navToConfirm(
                titleId = R.string.mc_checkout_confirm_finish_title,
                messageId = R.string.mc_checkout_confirm_wishlist_message_title
            ) {
                wishlist(id, finish = true)
            }
        } else {
            navToConfirm(R.string.mc_cart_confirm_wishlist_title) {
                wishlist(id, finish = false)
            }
        }
    }

    private fun remove(id: CartItemId, finish: Boolean) {
        // Finish is emitted before the Remove op is handed to the cart service.
        if (finish) navFlow.tryEmit(CartItemsNav.Finish)
        cartService.handle(CartItemOp.Remove(id), eventOrigin)
    }

    /**
     * A Decrease from the quantity field goes through onDecreaseClick unforced, so a single step
     * or the last item still asks for confirmation. Every other op goes straight to the cart
     * service.
     */
    internal fun CartItemState.toQtyFieldModel(removingLast: Boolean) = QtyFieldModel(
        state = this,
        handle = { op ->
            if (op is CartItemOp.Qty.Decrease) {
                onDecreaseClick(this, removingLast, false)
            } else {
                cartService.handle(op, eventOrigin)
            }
        }
    )

    private fun wishlist(itemId: CartItemId, finish: Boolean) {
        wishlistingFlow.trueWhileLaunch {
            // The item leaves the cart before the wishlist add, so a failed add still leaves it
            // removed. getError is null on success, so only a failure reaches errorFlow.
            remove(itemId, finish)

            val result = wishlistRepo.addProduct(itemId.article, eventOrigin)
            result.getError()?.let { errorFlow.tryEmit(it) }
        }
    }
}
