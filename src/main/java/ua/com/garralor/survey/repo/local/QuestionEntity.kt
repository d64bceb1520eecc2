package ua.com.garralor.survey.repo.local

/**
 * One row per question; every row of a set carries the set's hash.
 */
data class QuestionEntity(
    val id: Int,
    val text: String,
    val frequency: Int,
    val hash: String?,
)
