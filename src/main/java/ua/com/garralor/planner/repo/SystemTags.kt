/*
 * Bundle of system tags with their hash and default category id.
 */
package ua.com.garralor.planner.repo

data class SystemTags(
    val hash: String,
    val defaultCategoryId: String,
    private val categoryId: String,
    val tags: List<SystemTag>
)
