/*
 * Converts domain Feedback into the network request body, copying name, message and email
 * unchanged.
 */
package ua.com.garralor.altanix.repo.remote

import ua.com.garralor.altanix.repo.Feedback

fun Feedback.toFeedbackRequest(): FeedbackRequest = FeedbackRequest(
    name = this.name,
    message = this.message,
    email = this.email,
)
