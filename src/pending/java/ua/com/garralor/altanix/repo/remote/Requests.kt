/*
 * Copies each Feedback field one-to-one into a FeedbackRequest.
 */
package ua.com.garralor.altanix.repo.remote

import ua.com.garralor.altanix.repo.Feedback

fun Feedback.toFeedbackRequest() = FeedbackRequest(
    name = name,
    email = email,
    message = message
)
