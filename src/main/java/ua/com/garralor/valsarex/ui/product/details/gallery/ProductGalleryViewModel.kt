/*
 * Holds the product gallery's UI model in a state flow, filled from the shared product view
 * model's current article and refreshing flag. Each time the article changes, the image list is
 * reloaded from the repository, and clicks and back presses move the gallery between collapsed,
 * expanded and full-screen.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel

class ProductGalleryViewModel(
    shared: ProductViewModel,
    private val productRepo: ProductRepo
) : BaseViewModel() {
    val modelFlow = MutableStateFlow(
        ProductGalleryModel(
            onClick = ::onClick
        )
    )

    init {
        launchIn(
            shared
            .articleFlow
            .transformLatest { articleId ->
                emitAll(
                    articleId
                    ?.let { productRepo.getImagesFlow(it) }
                    ?: flowOf(emptyList())
                )
            }
            .onEach { articles -> modelFlow.update { it.copy(articles = articles) } }
        )
        launchIn(
            shared.refreshingFlow.onEach { refreshing ->
                modelFlow.update { it.copy(isRefreshing = refreshing) }
            }
        )
    }

    /**
     * A click goes from Collapsed to Expanded to FullScreen, and from FullScreen back to Expanded,
     * so a click never collapses the gallery.
     */
    private fun onClick() {
        modelFlow.update {
            val state = when (it.state) {
                ProductGalleryState.Collapsed -> ProductGalleryState.Expanded
                ProductGalleryState.Expanded -> ProductGalleryState.FullScreen
                ProductGalleryState.FullScreen -> ProductGalleryState.Expanded
            }
            it.copy(state = state)
        }
    }

    /**
     * Steps back one level, from FullScreen to Expanded to Collapsed; getAndUpdate returns the
     * prior state atomically, so this is true only when the gallery was already Collapsed and
     * nothing changed.
     */
    fun navBack(): Boolean {
        val old = modelFlow.getAndUpdate {
            val state = when (it.state) {
                ProductGalleryState.Collapsed -> it.state
                ProductGalleryState.Expanded -> ProductGalleryState.Collapsed
                ProductGalleryState.FullScreen -> ProductGalleryState.Expanded
            }
            it.copy(state = state)
        }
        return old.state == ProductGalleryState.Collapsed
    }
}
