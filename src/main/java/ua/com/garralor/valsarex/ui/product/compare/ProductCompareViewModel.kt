/*
 * Drives a screen that compares two products side by side. The comparison list from the repository
 * is the main input: each distinct list re-checks both selected slots, and the slots then feed the
 * picker lists, the attribute rows, the visibility flags and the cart-state flows shown to the UI.
 * User actions either set a slot or the unique-attribute filter directly, or call repositories
 * whose changes come back through the comparison list. Failures go to errorFlow, and cart
 * navigation goes to navFlow.
 */
package ua.com.garralor.valsarex.ui.product.compare

import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.onErr
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.comparison.ComparisonRepo
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.wishlist.WishlistRepo
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.add
import ua.com.garralor.valsarex.ui.container.ContainerNav

internal class ProductCompareViewModel(
    private val localize: Localize,
    internal val cartService: CartService,
    internal val productRepo: ProductRepo,
    private val comparisonRepo: ComparisonRepo,
    private val wishlistRepo: WishlistRepo,
) : BaseViewModel() {

    private val eventOrigin = EventOrigin(Screen.COMPARISON)

    val loadingFlow = MutableStateFlow(false)

    private val navFlow: ChannelFlow<ProductCompareNav> = NavFlow()

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    private val selectedFirstProductFlow = MutableStateFlow<Product?>(null)
    private val selectedSecondProductFlow = MutableStateFlow<Product?>(null)

    private val showOnlyUniqueAttrsFlow = MutableStateFlow(false)

    // Keeps both selections valid whenever the comparison list changes
    private val productsInComparisonFlow = comparisonRepo.productsInComparisonFlow
        .distinctUntilChanged()
        .onEach {
            // The first slot is checked before the second, so the second check sees the updated
            // first article. For example, with both slots empty and the list [A, B], the first
            // slot becomes A and then the second becomes B. This cold flow is collected by three
            // pipelines, so the checks run once per pipeline, but only the first run changes
            // anything.
            checkSelectedFirstProductArticle(it)
            checkSelectedSecondProductArticle(it)
        }

    /**
     * The first slot's picker list is built from the product chosen in the other slot, and the
     * second list mirrors this.
     */
    val productsInComparisonFirstListFlow: SharedFlow<List<CompareProductModel>> =
        selectedSecondProductFlow.combineFlow(productsInComparisonFlow)
            .map { (product, products) -> products.toCompareProductModelList(product) }
            .shareIn()

    val productsInComparisonSecondListFlow: SharedFlow<List<CompareProductModel>> =
        selectedFirstProductFlow.combineFlow(productsInComparisonFlow)
            .map { (product, products) -> products.toCompareProductModelList(product) }
            .shareIn()

    /**
     * Products are looked up by article in the current list instead of using the stored
     * selections, so the rating row uses fresh list data. A selection missing from the list is
     * passed as null.
     */
    private val ratingAttrFlow: Flow<CompareProductAttrsModel?> =
        combine(
            selectedFirstProductFlow,
            selectedSecondProductFlow,
            productsInComparisonFlow
        ) { firstSelectedProduct, secondSelectedProduct, products ->
            val firstProduct = products
                .find { it.article == firstSelectedProduct?.article }
            val secondProduct = products
                .find { it.article == secondSelectedProduct?.article }

            toCompareProductAttrsModel(localize, firstProduct, secondProduct)
        }

    /**
     * flatMapLatest drops the attribute flow of a previously selected article when its slot
     * changes. An empty slot contributes an empty attribute list instead of a query.
     */
    val attrsLiveData: SharedFlow<List<CompareProductAttrsModel>> = combine(
        combine(
            selectedFirstProductFlow
                .flatMapLatest {
                    it?.let { product -> productRepo.getAttributesFlow(product.article) } ?: flowOf(emptyList())
                },
            selectedSecondProductFlow
                .flatMapLatest {
                    it?.let { product -> productRepo.getAttributesFlow(product.article) } ?: flowOf(emptyList())
                },
            ::toCompareProductAttrsModel
        ),
        ratingAttrFlow,
        showOnlyUniqueAttrsFlow
    ) { attrs, ratingAttr, showOnlyUniqueAttrs ->
        val allAttrs = listOfNotNull(ratingAttr) + attrs
        // The rating row, when present, always comes first. For example, with a rating row and
        // three attributes of which one differs, unique mode shows two rows: rating only if it
        // differs, plus the differing attribute.
        if (showOnlyUniqueAttrs) allAttrs.filter { it.isDifferent } else allAttrs
    }
        .distinctUntilChanged()
        .shareIn()

    /**
     * This is true exactly when the slot holds a product.
     */
    val firstProductVisibleFlow: SharedFlow<Boolean> = selectedFirstProductFlow
        .map { it != null }
        .shareIn()

    /**
     * The cart state is null while the slot is empty, and it follows the new article when the
     * selection changes.
     */
    val inCartFirstProductLiveData: Flow<CartItemState?> = selectedFirstProductFlow
        .flatMapLatest { it?.let { cartService.getItemStateFlow(it.article) } ?: flowOf(null) }
        .shareIn()

    val secondProductVisibleFlow: SharedFlow<Boolean> = selectedSecondProductFlow
        .map { it != null }
        .shareIn()

    val inCartSecondProductFlow: Flow<CartItemState?> = selectedSecondProductFlow
        .flatMapLatest { it?.let { cartService.getItemStateFlow(it.article) } ?: flowOf(null) }
        .shareIn()

    /**
     * The slot is replaced only when the list is non-empty and no longer contains the current
     * article. It prefers the list's first item, unless that item is in the second slot, and then
     * takes the second item. For example, with the list [A, B] and A in the second slot, the first
     * slot gets B. An empty list leaves the slot as is.
     */
    private fun checkSelectedFirstProductArticle(products: List<Product>) {
        val firstProductArticle = selectedFirstProductFlow.value?.article
        val secondProductArticle = selectedSecondProductFlow.value?.article
        if (products.isNotEmpty()) {
            if (products.none { it.article == firstProductArticle }) {
                selectedFirstProductFlow.value = when {
                    products.size == 1 -> products.first()
                    products.first().article != secondProductArticle -> products.first()
                    products.size > 1 -> products[1]
                    else -> null
                }
            }
        }
    }

    /**
     * A single product is only ever shown in the first slot, so the second slot is cleared.
     */
    private fun checkSelectedSecondProductArticle(products: List<Product>) {
        if (products.size == 1) {
            selectedSecondProductFlow.value = null

            return
        }

        val firstProductArticle = selectedFirstProductFlow.value?.article
        val secondProductArticle = selectedSecondProductFlow.value?.article
        // The slot prefers index 1 unless that article is in the first slot, and then takes the
        // first item. An empty list leaves the slot unchanged.
        if (products.isNotEmpty()) {
            if (products.none { it.article == secondProductArticle }) {
                selectedSecondProductFlow.value = when {
                    products.size >= 2 -> {
                        if (products[1].article != firstProductArticle) products[1]
                        else products.first()
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * cartService.add reports navigation through the callback, which is forwarded as a container
     * navigation event.
     */
    private fun onBuyClick(product: Product) {
        cartService.add(product) { nav: ContainerNav ->
            navFlow.tryEmit(ProductCompareNav.ToContainer(nav))
        }
    }

    fun clearComparedProducts() {
        // After the list empties, both check methods skip the empty list, so the selections keep
        // their last values.
        loadingFlow.trueWhileLaunch {
            comparisonRepo.clearComparedProducts()
        }
    }

    fun deleteFirstProduct() {
        // Nothing happens when the slot is empty. If the list no longer holds the article
        // afterwards, the check methods pick a replacement.
        selectedFirstProductFlow.value?.let {
            coroutineScope.launch {
                comparisonRepo.toggleProduct(
                    article = it.article,
                    eventOrigin = eventOrigin
                ).onErr { throwable -> errorFlow.tryEmit(throwable) }
            }
        }
    }

    fun deleteSecondProduct() {
        selectedSecondProductFlow.value?.let {
            coroutineScope.launch {
                comparisonRepo.toggleProduct(
                    article = it.article,
                    eventOrigin = eventOrigin
                ).onErr { throwable -> errorFlow.tryEmit(throwable) }
            }
        }
    }

    fun moveFirstProductToWishlist() {
        // The comparison toggle runs only if the wishlist toggle succeeded, because of andThen. A
        // failure from either call is emitted on errorFlow. Unlike delete, this wraps the work in
        // loadingFlow.
        selectedFirstProductFlow.value?.article?.let { article ->
            loadingFlow.trueWhileLaunch {
                wishlistRepo
                    .toggleProduct(article = article, eventOrigin = eventOrigin)
                    .andThen {
                        comparisonRepo.toggleProduct(
                            article = article,
                            eventOrigin = eventOrigin
                        )
                    }
                    .onErr { throwable -> errorFlow.tryEmit(throwable) }
            }
        }
    }

    fun moveSecondProductToWishlist() {
        // This mirrors moveFirstProductToWishlist for the second slot.
        selectedSecondProductFlow.value?.article?.let { article ->
            loadingFlow.trueWhileLaunch {
                wishlistRepo
                    .toggleProduct(article = article, eventOrigin = eventOrigin)
                    .andThen {
                        comparisonRepo.toggleProduct(
                            article = article,
                            eventOrigin = eventOrigin
                        )
                    }
                    .onErr { throwable -> errorFlow.tryEmit(throwable) }
            }
        }
    }

    fun onBuyFirstClick() {
        // This does nothing while the first slot is empty.
        selectedFirstProductFlow.value?.let { onBuyClick(it) }
    }

    fun onBuySecondClick() {
        selectedSecondProductFlow.value?.let { onBuyClick(it) }
    }

    fun onFirstProductSelected(product: Product) {
        // The value is set without the check methods, which run only when the comparison list
        // changes.
        selectedFirstProductFlow.value = product
    }

    fun onSecondProductSelected(product: Product) {
        selectedSecondProductFlow.value = product
    }

    fun showAllAttributes() {
        // This clears the filter applied when building attrsLiveData.
        showOnlyUniqueAttrsFlow.value = false
    }

    fun showUniqueAttributes() {
        showOnlyUniqueAttrsFlow.value = true
    }
}
