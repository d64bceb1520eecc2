/*
 * Translates network responses into repository models and a repository Feedback into the outgoing
 * request. Missing response fields become defaults: ids become -1, strings become empty and
 * subcategory lists become empty, so these repository models carry no nulls in those fields.
 */
package ua.com.garralor.ciamfeedback.repo.remote.retrofit

import ua.com.garralor.ciamfeedback.repo.Feedback
import ua.com.garralor.ciamfeedback.repo.FeedbackCategory
import ua.com.garralor.ciamfeedback.repo.FeedbackCategoryWithSubCategories
import ua.com.garralor.ciamfeedback.repo.FeedbackSubCategory

internal fun List<FeedbackCategoryResponse>.toFeedbackCategoriesWithSubCategories(): List<FeedbackCategoryWithSubCategories> =
    map {
        FeedbackCategoryWithSubCategories(
            category = FeedbackCategory(
                id = it.id ?: -1,
                title = it.title.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                priority = it.priority.orEmpty(),
                reason = it.reason.orEmpty()
            ),
            subCategories = it.subCategories
                ?.map { sc -> sc.toFeedbackSubCategory() }
                .orEmpty()
        )
    }

internal fun FeedbackSubCategoryResponse.toFeedbackSubCategory() = FeedbackSubCategory(
    id = id ?: -1,
    title = title.orEmpty(),
    priority = priority.orEmpty(),
    subReason = subReason.orEmpty()
)

/**
 * The request identifies the chosen category and subcategory only by their reason and subReason
 * strings, not by ids or titles.
 */
internal fun Feedback.toFeedbackRequest() = FeedbackRequest(
    name = name,
    surname = surname,
    email = email,
    phone = phone,
    gender = gender,
    topic = topic,
    message = message,
    reason = category.reason,
    subReason = subCategory.subReason
)
