/*
 * Drives a product details screen for the article passed in. On creation it first uses the stored
 * product, then refreshes it with its children from the repo. init decides which article is shown,
 * its parent and its root. The shown article feeds productFlow and modelFlow, while the root
 * article feeds attributesFlow and noticeFlow. Adult products wait for a confirmation event before
 * init sets anything.
 */
package ua.com.garralor.valsarex.ui.product.details

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.getLocalizedMessageOrUnknown
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.categories.CategoriesRepo
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.ProductType

@OptIn(ExperimentalCoroutinesApi::class)
class ProductDetailsViewModel(
    private val undefinedArticle: String,
    private val categoryId: Int?,
    private val localize: Localize,
    private val productRepo: ProductRepo,
    private val categoriesRepo: CategoriesRepo,
    internal val profileProvider: ProfileProvider,
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)

    val errorFlow = ErrorFlow()
    val navFlow = NavFlow<ProductDetailsNav>()

    private val rootArticleFlow = MutableStateFlow<String?>(null)
    val parentArticleFlow = MutableStateFlow<String?>(null)
    val articleFlow = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest stops observing the old article when it changes; a null article gives an empty
     * flow, so nothing is emitted for it.
     */
    val productFlow =
        articleFlow.flatMapLatest { if (it == null) emptyFlow() else productRepo.observeProduct(it) }
            .shareIn()

    val modelFlow = productFlow.flatMapLatest { product ->
        productRepo.observeChildren(product.article).map { product.toProductDetailsModel(it) }
    }.shareIn()

    /**
     * A null root maps to an empty list, which makes noticeFlow emit null.
     */
    val attributesFlow =
        rootArticleFlow.flatMapLatest { if (it == null) flowOf(emptyList()) else productRepo.observeAttributes(it) }
            .shareIn()

    /**
     * Picks the first non-null notice in attribute order.
     */
    val noticeFlow = attributesFlow.map { attributes -> attributes.firstNotNullOfOrNull { it.notice } }.shareIn()

    /**
     * Starts at construction; a null categoryId completes with null without calling the repo.
     */
    val categoryDeferred: Deferred<Category?> = coroutineScope.async {
        categoryId?.let { categoriesRepo.getCategory(it) }
    }

    val rootArticle get() = rootArticleFlow.value
    val article get() = articleFlow.value

    init {
        coroutineScope.launch {
            // The stored product is applied before refresh, so the screen can fill in before the
            // update returns.
            productRepo.getProduct(undefinedArticle)?.let { init(it) }
            refresh()
        }
    }

    fun refresh() {
        loadingFlow.trueWhileLaunch {
            when (val res = productRepo.updateProduct(undefinedArticle, withChildren = true)) {
                is Ok -> {
                    // A null value in Ok means no such product, so the screen navigates back with
                    // a not-found message.
                    res.value?.also {
                        // Skips init once an article is set, so a refresh does not undo a variant
                        // picked with onSimpleSelected.
                        if (articleFlow.value == null) {
                            init(it)
                        }
                        productRepo.updateAttributes(it.article)
                    } ?: navFlow.tryEmit(ProductDetailsNav.Back(localize(R.string.mc_product_not_found)))
                }

                is Err -> onError(res.error)
            }
        }
    }

    fun onError(t: Throwable) {
        // With nothing shown yet, an error leaves the screen; once content is shown it goes to
        // errorFlow instead.
        if (article == null) navFlow.tryEmit(ProductDetailsNav.Back(t.getLocalizedMessageOrUnknown()))
        else errorFlow.tryEmit(t)
    }

    private suspend fun init(p: Product) {
        // A null adult flag counts as not adult. The confirm callback marks the profile adult and
        // reruns init.
        if (p.adult == true && !profileProvider.isAdult()) navFlow.tryEmit(
            ProductDetailsNav.ConfirmAdult { profileProvider.setAdult();coroutineScope.launch { init(p) } })
        else {
            // For a Configurable product "A" with default "A1": parent is "A", shown is "A1", root
            // is "A". For a product "B1" with parent "B": root is "B"; without a parent, root is
            // "B1".
            val root = when {
                p.type == ProductType.Configurable -> {
                    parentArticleFlow.value = p
                        .article
                    articleFlow.value = p.defaultArticle
                    p.article
                }

                else -> {
                    parentArticleFlow.value =
                        p

                            .parentArticle
                    articleFlow.value = p.article

                    p
                        .parentArticle ?: p.article
                }
            }
            rootArticleFlow.value = root
            productRepo.addToSeenProducts(root)
        }
    }

    /**
     * Changes only the shown article; root and parent stay, so attributes and notice do not
     * change.
     */
    fun onSimpleSelected(article: String) {
        articleFlow.value = article
    }
}
