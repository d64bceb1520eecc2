package ua.com.garralor.altanix.repo

import com.github.michaelbull.result.Result
import korlibs.time.DateTime
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.altanix.repo.local.LocalStorage
import ua.com.garralor.altanix.repo.remote.RemoteStorage

class ModuleRepo(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) {
    val reviewDateTime: DateTime?
        get() = localStorage.reviewDateTime

    fun setReviewDateTime(dateTime: DateTime) {
        localStorage.setReviewDateTime(dateTime)
    }

    /**
     * Setting null clears the stored action time; review time has no clearing setter.
     */
    var usefulActionDateTime: DateTime?
        get() = localStorage.usefulActionDateTime
        set(value) {
            localStorage.setUsefulActionDateTime(value)
        }

    /**
     * Network failures come back as an ApiError result rather than a thrown exception.
     */
    suspend fun sendFeedback(
        feedback: Feedback
    ): Result<Unit, ApiError> =
        remoteStorage.sendFeedback(feedback)
}
