/*
 * Record of a subcategory, linked to its parent category by parentCategoryId.
 */
package ua.com.garralor.ciamfeedback.repo.local.db.entity

data class SubCategoryEntity(

    val id: Long,

    val title: String,

    val priority: String,

    val reason: String,

    val parentCategoryId: Long,
)
