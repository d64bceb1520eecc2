/*
 * Serializable request body carrying the mapped answers, plus optional contact details and
 * platform that each default to null when omitted.
 */
package ua.com.garralor.survey.repo.remote.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class SendAnswersRequest(
    val answers: List<AnswerRequest>,
    val firstName: String? = null,
    val secondName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val birthday: Long? = null,
    val gender: Int? = null,
    val platform: String? = null,
)
