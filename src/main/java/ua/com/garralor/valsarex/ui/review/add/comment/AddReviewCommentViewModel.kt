/*
 * Backs the add-comment screen with one state flow that holds the text, the error, the sending
 * flag and the active validator, and every change goes through update. Init fires loginFlow when
 * the user is unauthorized and installs the real validator. onSend validates the comment, then
 * reports the repository result through doneFlow or errorFlow.
 */
package ua.com.garralor.valsarex.ui.review.add.comment

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.plus
import ua.com.garralor.valsarex.repo.review.ReviewRepo

class AddReviewCommentViewModel(
    private val reviewId: Long,
    private val reviewRepo: ReviewRepo,
    private val authProvider: AuthProvider,
    private val validators: Validators,
) : BaseViewModel() {

    val loginFlow: ChannelFlow<Unit> = NavFlow()

    val doneFlow: ChannelFlow<Unit> = NavFlow()

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    /**
     * The placeholder validator accepts everything until init installs the real one.
     */
    val modelFlow = MutableStateFlow(
        AddReviewCommentModel(
            onCommentChanged = { update(commentU = Updateble(it)) },
            commentError = null,
            comment = "",
            onSend = ::onSend,
            sending = false,
            validate = { null }
        )
    )

    init {
        coroutineScope.launch {
            if (!authProvider.isAuthorized())
                loginFlow.trigger()
        }
        coroutineScope.launch {
            // Combines the not-empty check with a length range bounded by 2 and 1500.
            val validate = (validators.notEmpty + validators.length.range(2, 1500))::validate
            update(
                validateU = Updateble(validate)
            )
        }
    }

    /**
     * The model is read once, so the repository gets the comment as it stood when send was tapped.
     */
    private fun onSend(): Unit = coroutineScope.launch {
        val model = modelFlow.value
        val commentError = model.validate(model.comment)
        update(commentErrorU = Updateble(commentError))
        // Reads the stored model after the update, so a failing comment stops before sending
        // starts.
        if (modelFlow.value.hasErrors()) return@launch
        update(sendingU = Updateble(true))
        reviewRepo.sendReviewComment(
            reviewId,
            model.comment,
        ).run {
            if (this is Ok) doneFlow.trigger()
            if (this is Err) errorFlow.tryEmit(error)
        }
        // Runs after both outcomes, so sending returns to false after failure too.
        update(sendingU = Updateble(false))
    }.let { }

    // Applies only the given changes; a shown error is recomputed with the current validator.
    private fun update(
        commentU: Updateble<String>? = null,
        commentErrorU: Updateble<String?>? = null,
        sendingU: Updateble<Boolean>? = null,
        validateU: Updateble<(String) -> String?>? = null,
    ) {
        // If another coroutine changes the model between the read and the write, compareAndSet
        // fails and the loop rebuilds from the newer value, so no change is lost.
        while (true) {
            val oldValue = modelFlow.value
            val validate = validateU.getOrDefault(oldValue.validate)
            val comment = commentU.getOrDefault(oldValue.comment)
            // An error is recomputed only while one is shown. For example, if an error is shown
            // and the user types a valid comment, validate returns null and the error clears.
            val commentError = if (commentErrorU.getOrDefault(oldValue.commentError) != null) {
                validate(comment)
            } else {
                null
            }
            val sending = sendingU.getOrDefault(oldValue.sending)
            if (modelFlow.compareAndSet(
                    oldValue, oldValue.copy(
                        comment = comment,
                        commentError = commentError,
                        sending = sending,
                        validate = validate,
                    )
                )
            ) break
        }
    }
}

/**
 * Updateble(null) means set the value to null, while a null wrapper means leave it unchanged.
 */
private data class Updateble<out T>(val data: T)

private fun <T> Updateble<T>?.getOrDefault(default: T) = if (this != null) data else default
