/*
 * Plain record holding a category's id, title, image, priority and reason.
 */
package ua.com.garralor.ciamfeedback.repo.local.db.entity

data class CategoryEntity(

    val id: Long,

    val title: String,

    val image: String,

    val priority: String,

    val reason: String,
)
