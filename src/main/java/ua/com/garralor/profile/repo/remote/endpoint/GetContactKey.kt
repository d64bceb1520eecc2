package ua.com.garralor.profile.repo.remote.endpoint

import kotlinx.serialization.Serializable

class GetContactKey {
    @Serializable
    data class Response(val contactKey: String)
}
