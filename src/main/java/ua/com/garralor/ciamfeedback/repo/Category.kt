package ua.com.garralor.ciamfeedback.repo

/**
 * A contact-us topic (reason) and, for a top-level one, its subtopics (children). image is only
 * set on top-level categories.
 */
data class Category(
    val id: Long,
    val title: String,
    val image: String,
    val priority: String,
    val reason: String,
    val children: List<Category>? = null,
)
