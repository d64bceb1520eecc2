/*
 * Converts repository categories and subcategories into UI models by copying id and title, plus
 * the image URL for categories, while their priority and reason fields are dropped.
 */
package ua.com.garralor.ciamfeedback.ui

import ua.com.garralor.ciamfeedback.repo.FeedbackCategory
import ua.com.garralor.ciamfeedback.repo.FeedbackSubCategory

internal fun List<FeedbackCategory>.toFeedbackCategoryUiModels(): List<FeedbackCategoryUiModel> =
    map { FeedbackCategoryUiModel(id = it.id, title = it.title, imageUrl = it.imageUrl) }

internal fun List<FeedbackSubCategory>.toFeedbackSubCategoryUiModels(): List<FeedbackSubCategoryUiModel> =
    map { FeedbackSubCategoryUiModel(id = it.id, title = it.title) }
