/*
 * Keeps the reviews screen state in modelFlow and loads the user's reviews from ReviewRepo, once
 * at construction and again whenever the model's refresh callback runs. Toggles rewrite the list
 * in place, while product clicks and load failures are sent as one-off events on navFlow and
 * errorFlow.
 */
package ua.com.garralor.valsarex.ui.review.my

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.review.ReviewRepo

public class MyReviewsViewModel(
    private val localize: Localize,
    private val reviewRepo: ReviewRepo
) : BaseViewModel() {

    public val navFlow: ChannelFlow<MyReviewsNav> = NavFlow()
    public val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    /**
     * The refresh reference lets the view trigger reloads through the model itself.
     */
    public val modelFlow: MutableStateFlow<MyReviewsModel> = MutableStateFlow(
        MyReviewsModel(
            refreshing = false,
            refresh = ::refresh
        )
    )

    init {
        refresh()
    }

    /**
     * Flips collapsed only at position. An out-of-range position or a null list leaves the list
     * unchanged.
     */
    private fun onToggleClick(position: Int) {
        modelFlow.update { model ->
            model.copy(
                list = model.list?.mapIndexed { index, reviewModel ->
                    if (index == position) {
                        reviewModel.copy(
                            collapsed = !reviewModel.collapsed
                        )
                    } else {
                        reviewModel
                    }
                }
            )
        }
    }

    private fun refresh() {
        coroutineScope.launch {
            // Set before the repo call and cleared on both outcomes.
            modelFlow.update { it.copy(refreshing = true) }

            // On success the list is rebuilt and error cleared. Each toggle captures its index, so
            // it flips whatever item holds that position when clicked.
            reviewRepo.getMyReviews()
                .onSuccess { reviews ->
                    modelFlow.update { model ->
                        model.copy(
                            refreshing = false,
                            list = reviews.mapIndexed { index, review ->
                                review.toMyReviewModel(
                                    localize = localize,
                                    onToggleClick = {
                                        onToggleClick(index)
                                    },
                                    onProductClick = {
                                        val nav = MyReviewsNav.ToProduct(
                                            article = review.product.article
                                        )
                                        navFlow.tryEmit(nav)
                                    }
                                )
                            },
                            error = null
                        )
                    }
                }
                .onFailure { error ->
                    modelFlow.update { it.copy(refreshing = false, error = error) }
                    // Failure keeps the previous list visible alongside the error.
                    errorFlow.tryEmit(error)
                }
        }
    }
}
