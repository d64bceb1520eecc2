package ua.com.garralor.cloudservices

import com.facebook.appevents.AppEventsLogger

/**
 * The Facebook SDK is not started in tests (it would call its servers, and the project holds no
 * Facebook app id): a logger allocated without its constructor stands in; it is never initialised.
 */
fun idleFacebookLogger(): AppEventsLogger {
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AppEventsLogger::class.java) as AppEventsLogger
}
