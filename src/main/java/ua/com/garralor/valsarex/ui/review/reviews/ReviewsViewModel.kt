/*
 * Loads one article's reviews into modelFlow, refreshes them on demand and changes like statuses
 * optimistically. The init block maps getReviews into the model, while refresh, handed to the
 * model itself, calls updateReviews and tracks the refreshing flag and error. Each review's regard
 * model carries a callback that either sets a like status or sends the user to authentication.
 * Like changes update modelFlow first, then call the repo, and roll back on failure.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.review.LikeStatus
import ua.com.garralor.valsarex.repo.review.Review
import ua.com.garralor.valsarex.repo.review.ReviewRegard
import ua.com.garralor.valsarex.repo.review.ReviewRepo
import ua.com.garralor.valsarex.repo.review.Reviews

internal class ReviewsViewModel(
    private val localize: Localize,
    private val reviewRepo: ReviewRepo,
    private val authProvider: AuthProvider,
    private val article: String,
) : BaseViewModel() {

    val navFlow: ChannelFlow<ReviewsNav> = NavFlow()
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    val modelFlow = MutableStateFlow(
        ReviewsModel(
            refresh = ::refresh,
        )
    )

    init {
        coroutineScope.launch {
            // Runs once per view model; later loads go through refresh.
            val data = reviewRepo.getReviews(article).toReviewsDataModel()
            modelFlow.update { it.copy(data = data) }
        }
    }

    private fun refresh() {
        coroutineScope.launch {
            // Set before the repo call and cleared in both branches, so progress shows only while
            // updating.
            modelFlow.update { it.copy(refreshing = true) }

            reviewRepo.updateReviews(article)
                .onSuccess { reviews ->
                    modelFlow.update { it.copy(refreshing = false, data = reviews.toReviewsDataModel(), error = null) }
                }
                .onFailure { error ->
                    modelFlow.update { it.copy(refreshing = false, error = error) }
                    // The error is kept in the model and also sent once through errorFlow.
                    errorFlow.tryEmit(error)
                }
        }
    }

    private fun Reviews.toReviewsDataModel(): ReviewsModel.Data {
        // A rating with zero votes becomes a null rating, as does a missing one.
        val ratingModel = rating
            ?.takeIf { it.votes != 0 }
            ?.toRatingModel(localize)

        // The index is captured so a later like click can find this review's slot in modelFlow.
        val reviewModels = items.mapIndexed { index, review ->
            review.toReviewModel(
                localize = localize,
                regard = review.regard.toReviewRegardModel(index, review),
                onAddCommentClick = { onAddCommentClick(review.id) },
            )
        }

        // Adding a review is enabled only when containsMy equals false.
        val canAddReview = containsMy == false

        return ReviewsModel.Data(
            rating = ratingModel,
            reviews = reviewModels,
            addReviewEnabled = canAddReview,
        )
    }

    private fun ReviewRegard.toReviewRegardModel(
        index: Int,
        review: Review,
    ) = toReviewRegardModel { status ->
        coroutineScope.launch {
            // Checked at click time, so the same callback works after the user logs in.
            if (authProvider.isAuthorized()) {
                setReviewLikeStatus(review, index, status)
            } else {
                navFlow.tryEmit(ReviewsNav.ToAuth)
            }
        }
    }

    /**
     * Also reached through each review model's add-comment callback.
     */
    fun onAddCommentClick(reviewId: Long) {
        navFlow.tryEmit(ReviewsNav.ToAddComment(reviewId))
    }

    private suspend fun setReviewLikeStatus(review: Review, index: Int, status: LikeStatus) {
        // The pre-change model is returned for rollback; with no data or reviews, the model stays
        // unchanged.
        val previous = modelFlow.getAndUpdate {
            val reviews = it.data
                ?.reviews
                ?.mapIndexed { i, r ->
                    if (i == index) {
                        // The new regard is built from the original review passed in, with the
                        // clicked status applied.
                        val regard = review.regard.apply(status).toReviewRegardModel(index, review)
                        r.copy(regard = regard)
                    } else {
                        r
                    }
                }
                ?: return@getAndUpdate it
            val dataCopy = it.data?.copy(reviews = reviews)
            it.copy(data = dataCopy)
        }

        // On success, the optimistic model stays as it is.
        reviewRepo.setLikeStatus(review.id, status)
            .onFailure { error ->
                // Restore the reviews as they were before the optimistic update
                modelFlow.update {
                    // The whole list is replaced with the earlier one, so changes made in between
                    // are undone too; a missing earlier list becomes empty.
                    val dataCopy = it.data?.copy(reviews = previous.data?.reviews ?: emptyList())
                    it.copy(data = dataCopy)
                }
                errorFlow.tryEmit(error)
            }
    }

    fun onAddReviewResult(done: Boolean) {
        modelFlow.update {
            // A true done disables adding another review, and false enables it; null data stays
            // null.
            val dataCopy = it.data?.copy(addReviewEnabled = !done)
            it.copy(data = dataCopy)
        }
    }
}
