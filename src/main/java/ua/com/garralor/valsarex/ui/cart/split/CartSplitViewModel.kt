/*
 * Turns big-cart items into per-item state flows of CartItemModel and sends quantity, remove and
 * wishlist actions through confirmation dialogs. Each item flow combines the service's item state,
 * a checkout-only flag, the product's cart attributes and an optional comment field. It starts
 * from a model built from the first emitted state. Confirm dialogs go out on navFlow as ToConfirm
 * carrying a callback. Confirming calls cartService with a Remove op, and on the last checkout
 * step emits Finish first.
 */
package ua.com.garralor.valsarex.ui.cart.split

import com.github.michaelbull.result.onErr
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.product.shared.QtyFieldModel

class CartSplitViewModel(
    private val screen: Screen,
    private val localize: Localize,
    val cartService: CartService,
    private val productRepo: ProductRepo,
    private val wishlistRepo: WishlistRepo,
    private val shopRepo: ShopRepo
) : BaseViewModel() {

    val eventOrigin = EventOrigin(screen)

    private val dodo = shopRepo.isDodoActive

    /**
     * Set through trueWhileLaunch in wishlist, around the remove and the wishlist add.
     */
    val wishlistingFlow = MutableStateFlow(false)
    val navFlow = NavFlow<CartSplitNav>()
    val errorFlow = ErrorFlow()

    /**
     * Each value is passed to a closure that holds errorFlow. onEach is cold, so nothing here runs
     * until a collector subscribes.
     */
    val fetchOnIdleFlow = cartService.big
        .fetchOnIdleFlow
        .onEach(CartSplitViewModelFetchOnIdleFlowClosure(errorFlow))


    // Comment field flows are cached per cart item key so they survive list rebuilds
    private val commentFieldFlows: MutableMap<CartItemKey, StateFlow<CartItemCommentFieldModel>> = mutableMapOf()


    /**
     * Decrease ops are routed through onDecreaseClick with remove set to false, so lowering the
     * last step asks for confirmation. Every other op goes straight to cartService.handle.
     */
    internal fun QtyFieldModel(
        state: CartItemState,
        isCartLastStep: Boolean
    ): QtyFieldModel = QtyFieldModel(state) { op ->
        when (op) {
            is CartItemOp.Qty.Decrease -> {
                onDecreaseClick(
                    state = state,
                    isCartLastStep = isCartLastStep,
                    remove = false
                )
            }
            else -> cartService.handle(op, screen)
        }
    }

    private fun navToConfirm(
        titleId: Int,
        messageId: Int? = null,
        confirm: () -> Unit
    ) {
        coroutineScope.launch {
            navFlow.tryEmit(
                CartSplitNav.ToConfirm(
                    localize(titleId),
                    messageId?.let { localize(it) },
                    confirm
                )
            )
        }
    }

    /**
     * The last-step check comes first, so on the final checkout step any decrease asks to finish,
     * whatever the quantity. Otherwise, with 3 steps and remove false, Decrease is handled at
     * once; with 1 step, a remove confirmation is shown instead.
     */
    internal fun onDecreaseClick(
        state: CartItemState,
        isCartLastStep: Boolean,
        remove: Boolean
    ) {
        val itemId = state.itemId
        when {
            isCartLastStep -> {
                navToConfirm(
                    titleId = R.string.mc_checkout_confirm_finish_title,
                    messageId = R.string.mc_checkout_confirm_remove_last_message,
                    confirm = { remove(itemId, true) }
                )
            }
            remove || state.qty.newValue.steps == 1 -> {
                navToConfirm(
                    titleId = R.string.mc_cart_confirm_remove_title,
                    confirm = { remove(itemId, false) }
                )
            }
            else -> {
                cartService.handle(
                    CartItemOp.Qty.Decrease(itemId),
                    screen
                )
            }
        }
    }

    /**
     * Wishlisting is always confirmed; only the dialog text and the finish flag differ.
     */
    internal fun onWishlistClick(
        itemId: CartItemId,
        isCartLastStep: Boolean
    ) {
        when {
            isCartLastStep -> {
                navToConfirm(
                    titleId = R.string.mc_checkout_confirm_finish_title,
                    messageId = R.string.mc_checkout_confirm_wishlist_message_title,
                    confirm = { wishlist(itemId, true) }
                )
            }
            else -> {
                navToConfirm(
                    titleId = R.string.mc_cart_confirm_wishlist_title,
                    confirm = { wishlist(itemId, false) }
                )
            }
        }
    }

    private fun remove(itemId: CartItemId, finish: Boolean) {
        // Finish is emitted before the Remove op is handed to cartService.
        if (finish) navFlow.tryEmit(CartSplitNav.Finish)
        cartService.handle(CartItemOp.Remove(itemId), screen)
    }

    private suspend fun toCartItemModelFlow(item: BigCart.Item, dodo: Boolean): StateFlow<CartItemModel> {
        val id = item.id

        // Without dodo the comment flow is a fresh null flow and is not cached. With dodo, the
        // cached flow for this key is reused, so an open comment field survives repeated calls.
        // Errors from setComment go to errorFlow.
        val commentModelFlow = if (!dodo) {
            MutableStateFlow(null)
        } else commentFieldFlows.getOrPut(id.key) {
            CartItemCommentFieldModelFlow(
                coroutineScope,
                item.comment
            ) { newComment ->
                cartService.setComment(id, newComment.orEmpty()).onErr {
                    errorFlow.tryEmit(it)
                }
            }
        }

        val stateFlow = cartService.getItemStateFlow(id.key)
        // Suspends until the item state flow emits. A null state yields a model without a quantity
        // field.
        val stateFirst = stateFlow.first()

        val modelFirst = item.toCartItemModel(
            localize,
            stateFirst?.let { QtyFieldModel(it, false) },
            commentModelFlow.value,
            { navFlow.tryEmit(CartSplitNav.ToProduct(id.article)) },
            { navFlow.tryEmit(CartSplitNav.ToBundleOptions(id.article, id)) }
        )

        // stateIn with modelFirst gives collectors a value at once, before combine emits. For the
        // checkout flag, two items of one step each sum to 2, so the flag is false.
        return combine(
            stateFlow,
            // true when the checkout holds exactly one quantity step in total
            cartService.getItemStatesFlow().statify { itemStates ->
                screen == Screen.CHECKOUT && itemStates != null && itemStates.sumOf { it.qty.newValue.steps } == 1
            },
            productRepo.getCartAttributesFlow(id.article).statify(CartSplitViewModelToCartItemModelFlowClosure3()),
            commentModelFlow,
            CartSplitViewModelToCartItemModelFlowClosure4(modelFirst, this, id)
        ).stateIn(modelFirst)
    }

    private fun wishlist(itemId: CartItemId, finish: Boolean) {
        // The item is removed before the product is added to the wishlist. A failed add reports to
        // errorFlow but does not restore the item.
        wishlistingFlow.trueWhileLaunch {
            remove(itemId, finish)
            wishlistRepo.addProduct(itemId.article, eventOrigin).onErr {
                errorFlow.tryEmit(it)
            }
        }
    }

    /**
     * Items are mapped in order, and each one waits for its first item state before the next
     * begins.
     */
    suspend fun toCartItemModelFlows(
        items: List<BigCart.Item>,
        dodo: Boolean
    ): List<StateFlow<CartItemModel>> = items.map { item -> toCartItemModelFlow(item, dodo) }


}
