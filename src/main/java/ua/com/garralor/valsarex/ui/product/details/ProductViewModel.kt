/*
 * Holds the state of a product details screen, keyed by the article in articleFlow. On creation it
 * reads the product for undefinedArticle from productRepo, then always runs refresh, which forces
 * a fetch. Whichever path sees a product first calls init, and init either picks the article to
 * show or asks for adult confirmation. Product, model, comment field and carousel state come from
 * articleFlow through transformLatest, so each new article cancels work still running for the
 * previous one. Variants and buy prices are derived from productFlow, and navigation and errors go
 * out as events on navFlow and errorFlow.
 */
package ua.com.garralor.valsarex.ui.product.details

import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.getLocalizedMessageOrUnknown
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.split.CartItemCommentFieldModel
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.details.buy.ProductBuyPricesModelStateFlow
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarouselsModel
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantModel
import ua.com.garralor.valsarex.ui.product.details.variants.ProductVariantModelsFlow

class ProductViewModel(
    private val undefinedArticle: String,
    internal val category: Category?,
    private val localize: Localize,
    internal val cartService: CartService,
    private val shopRepo: ShopRepo,
    internal val productRepo: ProductRepo,
    internal val liveProductRepo: LiveProductRepo,
    internal val profileProvider: ProfileProvider
) : BaseViewModel() {

    val refreshingFlow = MutableStateFlow(false)

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    val navFlow: ChannelFlow<ProductNav> = NavFlow()

    /**
     * Stays null until init or onSimpleSelected sets it, and refresh treats null as "nothing shown
     * yet".
     */
    val articleFlow: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Each StateFlow built this way holds null until its first transformed value arrives.
     */
    val productFlow: StateFlow<Product?> = articleFlow
        .transformLatest(ProductViewModelSpecialInlinedFlatMapLatestClosure(this))
        .stateIn(initialValue = null)

    val modelFlow: StateFlow<ProductModel?> = productFlow
        .transformLatest(ProductViewModelSpecialInlinedFlatMapLatestClosure2(this))
        .stateIn(initialValue = null)

    val variantsFlow: StateFlow<List<ProductVariantModel>?> = ProductVariantModelsFlow(
        productRepo, productFlow, ProductViewModelVariantsFlowClosure(this)
    ).stateIn(initialValue = null)

    /**
     * The first stage maps each article to a cart item state that may be null, and the second
     * builds the field model for it.
     */
    val commentFieldFlow: StateFlow<CartItemCommentFieldModel?> = articleFlow
        .transformLatest(ProductViewModelSpecialInlinedFlatMapLatestClosure3(this))
        // Rebuild the comment field only when the cart item itself changes
        .distinctUntilChangedBy { state -> state?.itemId }
        .transformLatest(ProductViewModelSpecialInlinedFlatMapLatestClosure4(this))
        .stateIn(initialValue = null)

    val carouselsFlow: StateFlow<ProductCarouselsModel?> = articleFlow
        .transformLatest(ProductViewModelSpecialInlinedFlatMapLatestClosure5(this))
        .stateIn(initialValue = null)

    /**
     * It receives navFlow and the scope, so it can emit navigation events without going through
     * this class.
     */
    val buyPricesFlow = ProductBuyPricesModelStateFlow(
        coroutineScope = coroutineScope, productFlow = productFlow,
        productRepo = productRepo, cartService = cartService, navFlow = navFlow
    )

    init {
        // If the first read finds a product and init sets an article, the forced fetch below skips
        // init and only refreshes data.
        coroutineScope.launch {
            val product = productRepo.getProduct(article = undefinedArticle)

            product?.let { init(it) }
            refresh()
        }
    }

    internal suspend fun init(product: Product) {
        // Adult products are shown only to a profile confirmed as adult
        if (product.adult == true) {
            if (!profileProvider.isAdult()) {
                navToConfirmAdult(product)
                return
            }
        }

        // A Configurable product opens on its defaultArticle rather than its own article.
        val productArticle = when (product.type) {
            ProductType.Configurable -> product.defaultArticle
            else -> product.article
        }
        articleFlow.value = productArticle

        // The product is recorded as seen under rootArticle, not the article chosen above.
        productRepo.addToSeenProducts(article = product.rootArticle)
    }

    private fun navToConfirmAdult(product: Product) {
        // The event carries a callback, and the coroutine with this product starts only when the
        // screen invokes it.
        navFlow.tryEmit(ProductNav.ConfirmAdult {
            coroutineScope.launch(block = ProductViewModelNavToConfirmAdultClosure1x1(this, product))
        })
    }

    fun onError(t: Exception) {
        errorFlow.tryEmit(t)
    }

    /**
     * Sets the article directly, without init's adult check or the seen-products record.
     */
    fun onSimpleSelected(article: String) {
        articleFlow.value = article
    }

    fun refresh() {
        refreshingFlow.trueWhileLaunch {
            val result = productRepo.fetchProduct(article = undefinedArticle, force = true)
            when {
                result.isOk -> {
                    val product = result.value

                    if (product != null) {
                        // Init runs only when nothing is shown yet, so a reload keeps an article
                        // the user has already selected.
                        if (articleFlow.value == null) {
                            init(product)
                        }
                        // Attributes are fetched for product.article, even when articleFlow holds
                        // a different article.
                        productRepo.fetchAttributes(article = product.article)
                    } else {
                        // A successful fetch that returns no product closes the screen with a
                        // not-found message.
                        navFlow.tryEmit(ProductNav.Back(localize(R.string.mc_product_not_found)))
                    }
                }
                result.isErr -> {
                    val error = result.error

                    // When nothing is shown yet, a failed fetch closes the screen with the error
                    // message; otherwise the error is reported and the current content stays.
                    if (articleFlow.value == null) {
                        navFlow.tryEmit(ProductNav.Back(error.getLocalizedMessageOrUnknown()))
                    } else {
                        errorFlow.tryEmit(error)
                    }
                }
            }
        }
    }
}
