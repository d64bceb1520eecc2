package ua.com.garralor.valsarex.ui.product.wishlist

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.product.shared.price.toPricesModel

/**
 * The wishlist screen: the user's wishlisted products with their cart and comparison state, and
 * the row actions of WishlistAdapter.
 */
internal class WishlistViewModel(
    private val cartService: CartService,
    private val wishlistRepo: WishlistRepo,
    private val comparisonRepo: ComparisonRepo,
) : BaseViewModel() {

    private val eventOrigin = EventOrigin(Screen.WISHLIST)

    val loadingFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    // Article of the product to open
    val navFlow: ChannelFlow<String> = NavFlow()

    // Null until the wishlist is loaded
    private val productsFlow = MutableStateFlow<List<Product>?>(null)

    val modelsFlow: StateFlow<List<WishlistProductModel>?> = combine(
        productsFlow,
        cartService.getItemStatesFlow(),
        comparisonRepo.productsInComparisonFlow
    ) { products, states, compared ->
        products?.map { product ->
            WishlistProductModel(
                article = product.article,
                title = product.name,
                imageUrl = product.image,
                price = product.toPricesModel(),
                cartState = states?.firstOrNull { it.itemId.article == product.article },
                inComparison = compared.any { it.article == product.article },
            )
        }
    }.stateIn(null)

    init {
        refresh()
    }

    fun refresh() {
        loadingFlow.trueWhileLaunch {
            wishlistRepo.fetchWishlist()
                .onOk { wishlist -> productsFlow.value = wishlist.products.values.map { it.value } }
                .onErr { errorFlow.tryEmit(it) }
        }
    }

    fun onItemClicked(article: String) {
        navFlow.tryEmit(article)
    }

    fun onCompareClicked(article: String) {
        coroutineScope.launch {
            comparisonRepo.toggleProduct(article, eventOrigin).onErr { errorFlow.tryEmit(it) }
        }
    }

    fun onRemoveClicked(article: String) {
        loadingFlow.trueWhileLaunch {
            wishlistRepo.removeProduct(article)
                .onOk { productsFlow.update { products -> products?.filter { it.article != article } } }
                .onErr { errorFlow.tryEmit(it) }
        }
    }

    // Puts one unit (the product's own quantity step) of the product into the cart
    fun onAddProductCountClicked(article: String) {
        val product = productsFlow.value?.firstOrNull { it.article == article } ?: return
        cartService.handle(CartItemOp.Add(CartItemId.Local(CartItemKey(article)), product.qty), eventOrigin.screen)
    }
}
