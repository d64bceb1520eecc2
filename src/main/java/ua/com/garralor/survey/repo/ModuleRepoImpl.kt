/*
 * Builds the survey repository from local and remote storage. Timestamps are read and written only
 * through local storage. Questions are synced by hash: the cached set's hash goes to the server.
 * On a network error, or a reply whose hash is null, the cached data is returned. Otherwise the
 * new set is saved and returned. As a result, getQuestions never returns Err.
 */
package ua.com.garralor.survey.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.survey.repo.local.SurveyLocalStorage
import ua.com.garralor.survey.repo.remote.RemoteStorage

class ModuleRepoImpl(
    private val profileProvider: ProfileProvider,
    private val remoteStorage: RemoteStorage,
    private val localStorage: SurveyLocalStorage
) : ModuleRepo(profileProvider, remoteStorage, localStorage) {

    /**
     * get() turns an Err into null, so a null profile can be passed when fetching it fails.
     */
    override suspend fun sendAnswers(answers: List<Answer>): Result<Unit, ApiError> =
        remoteStorage.sendAnswers(answers, profileProvider.getOrFetchProfileIfAuthorized().get())

    override suspend fun getQuestions(): Result<List<Question>, ApiError> {
        val localHash =
            localStorage.getQuestions() //локальный набор хэшированых элементов
        val result = remoteStorage.getQuestions(localHash.hash)
        when (result) {
            is Err -> return Ok(localHash.data//ошибка сети -> показать лок дату
            )
            is Ok -> {
                result.value.let { satelliteList ->
                    return if (satelliteList.hash == null) {//пришел пустой сателит -> отдаем локальные данные
                        Ok(localHash.data)
                    } else {//сохраняем новый набор локально
                        // Saving before returning means the next call sends the new set's hash.
                        localStorage.setQuestions(satelliteList)
                        Ok(satelliteList.data)
                    }
                }
            }
        }
    }

    override suspend fun getInitialTime(): Long? =
        localStorage.getInitialTime()

    override suspend fun setInitialTime(timestamp: Long) {
        localStorage.setInitialTime(timestamp)
    }

    override suspend fun getLastSurveyTime(): Long? = localStorage.getLastSurveyTime()

    override suspend fun setLastSurveyTime(timestamp: Long) {
        localStorage.setLastSurveyTime(timestamp)
    }

}
