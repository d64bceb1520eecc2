package ua.com.garralor.common.module

/**
 * Which modules are switched on, from remote config.
 */
interface ModuleConfigProvider {
    fun isEnabled(key: RemoteKey): Boolean

    /** Fetches the remote values; [isUpToDate] turns false when they differ from the ones in use. */
    fun fetch()

    fun isUpToDate(): Boolean
}
