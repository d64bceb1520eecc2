package ua.com.garralor.cloudservices.crashreporting

/**
 * Crash reporting: [log] records a handled error.
 */
interface CrashReporting {
    fun init()
    fun log(e: Throwable)
}
