/*
 * Builds Feedback from the UI model; a null name, email or message throws NullPointerException.
 */
package ua.com.garralor.altanix.ui

import ua.com.garralor.altanix.repo.Feedback

internal object FeedbackMapper {
    fun mapToFeedback(value: AltaNixUiModel) = Feedback(
        name = value.nameSurname!!,
        email = value.email!!,
        message = value.message!!
    )
}
