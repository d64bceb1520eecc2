/*
 * Holds one feedback subcategory as non-null values plus its parent category's id.
 */
package ua.com.garralor.ciamfeedback.repo.local.db.entity

internal data class FeedbackSubCategoryEntity(
    val id: Long,
    val title: String,
    val priority: String,
    val subReason: String,
    val parentCategoryId: Long
)
