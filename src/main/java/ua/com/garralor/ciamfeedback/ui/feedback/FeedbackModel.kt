/*
 * Holds the feedback form's input as one immutable value; selections start null and text fields
 * start empty, so a blank form needs no arguments.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.CategoryModel
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel
import ua.com.garralor.common.sdk.Gender

internal data class FeedbackModel(
    val gender: Gender? = null,
    val category: CategoryModel? = null,
    val subCategory: SubCategoryModel? = null,
    val name: String = "",
    val email: String = "",
    val phone: String = "",
    val surname: String = "",
    val topic: String = "",
    val message: String = "",
)
