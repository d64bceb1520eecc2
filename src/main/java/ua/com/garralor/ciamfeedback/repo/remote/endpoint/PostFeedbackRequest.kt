package ua.com.garralor.ciamfeedback.repo.remote.endpoint

import kotlinx.serialization.Serializable
import ua.com.garralor.ciamfeedback.repo.Feedback

/**
 * A contact-us message; the topic goes as its reason and subReason.
 */
@Serializable
data class PostFeedbackRequest(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String?,
    val gender: Int,
    val subject: String,
    val description: String,
    val reason: String,
    val subReason: String,
)

fun Feedback.toPostFeedbackRequest() = PostFeedbackRequest(
    firstName = firstname,
    lastName = lastname,
    email = email,
    phone = phone,
    gender = gender,
    subject = topic,
    description = message,
    reason = category.reason,
    subReason = subWsCategory.reason,
)
