/*
 * Builds the repository's Feedback object from the form state plus the chosen category and
 * sub-category.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.repo.Category
import ua.com.garralor.ciamfeedback.repo.Feedback

internal fun FeedbackModel.toFeedback(
    category: Category,
    subCategory: Category
) = Feedback(
    firstname = name,
    lastname = surname,
    gender = gender?.id ?: 0,
    email = email,
    phone = phone.ifBlank { null },
    topic = topic,
    message = message,
    category = category,
    subWsCategory = subCategory
)
