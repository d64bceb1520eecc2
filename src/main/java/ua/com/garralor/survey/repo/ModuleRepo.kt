/*
 * Combines local and remote survey storage. Timestamps live only in local storage. Questions are
 * fetched remotely using the cached hash and are re-cached when a new hash arrives. Answers are
 * sent remotely together with the profile from the profile provider.
 */
package ua.com.garralor.survey.repo

import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.survey.repo.local.SurveyLocalStorage
import ua.com.garralor.survey.repo.remote.RemoteStorage

open class ModuleRepo(
    private val profileProvider: ProfileProvider,
    private val remoteStorage: RemoteStorage,
    private val localStorage: SurveyLocalStorage
) {
    open suspend fun getInitialTime(): Long? {
        return localStorage.getInitialTime()
    }

    open suspend fun getLastSurveyTime(): Long? {
        return localStorage.getLastSurveyTime()
    }

    // Uses the cached questions when the remote hash is unchanged or the request fails.
    open suspend fun getQuestions(): Result<List<Question>, ApiError> {
        val hashedQuestions = localStorage.getQuestions()
        val remoteQuestionsResult = remoteStorage.getQuestions(hashedQuestions.hash)
        return when {
            remoteQuestionsResult.isOk -> {
                val remoteHashedQuestions = remoteQuestionsResult.value
                if (remoteHashedQuestions.hash == null) {
                    Ok(hashedQuestions.data)
                } else {
                    // Caches the new set before returning it, so the next call sends this hash.
                    localStorage.setQuestions(remoteHashedQuestions)
                    Ok(remoteHashedQuestions.data)
                }
            }
            else -> Ok(hashedQuestions.data)
        }
    }

    open suspend fun sendAnswers(answers: List<Answer>): Result<Unit, ApiError> {
        return remoteStorage.sendAnswers(
            answers,
            profileProvider.getOrFetchProfileIfAuthorized().get()
        )
    }

    open suspend fun setInitialTime(timestamp: Long) {
        localStorage.setInitialTime(timestamp)
    }

    open suspend fun setLastSurveyTime(timestamp: Long) {
        localStorage.setLastSurveyTime(timestamp)
    }
}
