/*
 * Wraps the survey endpoints and converts between network and domain types. The questions response
 * becomes a hashed question list, and answers plus an optional profile become the request.
 * Failures pass through unchanged as ApiError, because map transforms only the success value.
 */
package ua.com.garralor.survey.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.survey.repo.Answer
import ua.com.garralor.survey.repo.Question
import ua.com.garralor.survey.repo.remote.endpoint.toAnswersRequest
import ua.com.garralor.survey.repo.remote.endpoint.toQuestions

class RemoteStorage(private val retrofiter: Retrofiter) {

  /**
   * The proxy is built lazily on first call, so constructing this class does no Retrofit work.
   */
  private val endpoints: Endpoints by lazy { retrofiter.create("", Endpoints::class.java) }

  suspend fun getQuestions(hash: String?): Result<Hashed<List<Question>>, ApiError> =
      endpoints.getQuestions(hash).map { it.toQuestions() }

  suspend fun sendAnswers(answers: List<Answer>, profile: Profile?): Result<Unit, ApiError> =
      endpoints.sendAnswers(answers.toAnswersRequest(profile))
}
