/*
 * Declares the Retrofit survey API, which fetches questions and posts answers in the request body.
 * Each call returns a Result holding either the parsed response or an ApiError.
 */
package ua.com.garralor.survey.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.survey.repo.remote.endpoint.GetQuestionsResponse
import ua.com.garralor.survey.repo.remote.endpoint.SendAnswersRequest

interface Endpoints {

  /**
   * Retrofit leaves out a null query parameter, so a null hash sends no hash at all.
   */
  @GET("survey/api/v1/questions/")
  suspend fun getQuestions(@Query("hash") hash: String?): Result<GetQuestionsResponse, ApiError>

  @POST("survey/api/v1/answers/")
  suspend fun sendAnswers(@Body answers: SendAnswersRequest): Result<Unit, ApiError>
}
