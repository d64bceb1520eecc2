/*
 * Holds one feedback category as non-null local values, with priority kept as text.
 */
package ua.com.garralor.ciamfeedback.repo.local.db.entity

internal data class FeedbackCategoryEntity(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val priority: String,
    val reason: String
)
