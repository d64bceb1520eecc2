package ua.com.garralor.cloudservices.crashreporting

/**
 * Crash and non-fatal error reporting for the whole app.
 */
interface CrashReporting {
    fun init()

    fun log(throwable: Throwable)
}
