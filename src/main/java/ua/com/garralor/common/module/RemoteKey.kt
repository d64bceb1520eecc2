package ua.com.garralor.common.module

/**
 * A switch read from remote config: [key] is its name in the `modules_enabled` JSON; a key that is
 * not [configurable] is always on.
 */
interface RemoteKey {
    val key: String
    val configurable: Boolean
}
