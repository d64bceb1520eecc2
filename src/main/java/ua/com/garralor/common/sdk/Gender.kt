package ua.com.garralor.common.sdk

import kotlinx.serialization.Serializable

/**
 * The server's gender ids.
 */
@Serializable
enum class Gender(val id: Int) {
    Male(1),
    Female(2);

    companion object {
        fun get(id: Int): Gender? = entries.firstOrNull { it.id == id }
    }
}
