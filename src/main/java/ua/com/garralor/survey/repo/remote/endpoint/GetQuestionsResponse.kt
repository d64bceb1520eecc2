package ua.com.garralor.survey.repo.remote.endpoint

import kotlinx.serialization.Serializable
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.survey.repo.Question

/** hash is null when the client's set is current; questions are then left out. */
@Serializable
data class GetQuestionsResponse(
    val hash: String? = null,
    val questions: List<QuestionResponse> = emptyList(),
)

@Serializable
data class QuestionResponse(
    val id: Int,
    val text: String,
    val frequency: Int,
)

fun GetQuestionsResponse.toQuestions(): Hashed<List<Question>> =
    Hashed(hash, questions.map { Question(it.id, it.text, it.frequency) })
