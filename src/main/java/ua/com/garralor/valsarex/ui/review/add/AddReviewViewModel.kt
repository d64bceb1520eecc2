/*
 * Holds the add-review form state in a StateFlow and submits it through ReviewRepo. Rating and
 * text edits update that state. onSend checks that the text is not blank, sets loading, and sends
 * the review for the given article. It then fires either a one-shot done event or a message event,
 * and clears loading. The empty-text error string is localized once, asynchronously, at
 * construction.
 */
package ua.com.garralor.valsarex.ui.review.add

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.review.ReviewRepo

class AddReviewViewModel(
    private val localize: Localize,
    private val reviewRepo: ReviewRepo,
    private val article: String
) : BaseViewModel() {

    /**
     * Starts with rating 5, empty text and no error, so sending an untouched form fails
     * validation.
     */
    val uiFlow = MutableStateFlow(AddReviewUiModel(isLoading = false, rating = 5, review = "", reviewError = null))
    var ui by uiFlow

    val messageLiveData = SingleLiveEvent<Message>()
    val doneLiveData = SingleLiveEvent<Unit>()

    /**
     * Starts at construction and is awaited by validateReview, so the localized string is fetched
     * only once per view model.
     */
    private val emptyError: Deferred<String> = coroutineScope.async {
        localize.invoke(R.string.valsarex_empty_error)
    }

    fun onRatingChanged(rating: Int) {
        ui = ui.copy(rating = rating)
    }

    fun onReviewChanged(text: String) {
        coroutineScope.launch {
            // Re-validate only once an error is already shown
            ui = ui.copy(
                review = text,
                reviewError = if (ui.reviewError != null) validateReview(text) else null
            )
        }
    }

    fun onSend() {
        coroutineScope.launch {
            val reviewPatternError = validateReview(ui.review)
            if (reviewPatternError != null) {
                ui = ui.copy(reviewError = reviewPatternError)
                return@launch
            }
            ui = ui.copy(isLoading = true)
            // Reached only for non-blank text; for example, "   " stops at the check above and
            // shows the error instead.
            reviewRepo.sendReview(article, ui.rating, ui.review)
                .onSuccess {
                    doneLiveData.value = Unit
                }.onFailure {
                    messageLiveData.value = it.toMessage()
                }
            ui = ui.copy(isLoading = false)
        }
    }

    private suspend fun validateReview(text: String): String? {
        val error = emptyError.await()
        return if (text.isNotBlank()) null else error
    }

}
