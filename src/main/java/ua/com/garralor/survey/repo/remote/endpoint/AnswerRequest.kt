package ua.com.garralor.survey.repo.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class AnswerRequest(
    val questionId: Int,
    val mark: Int,
    val text: String,
)
