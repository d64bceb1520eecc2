package ua.com.garralor.cloudservices

import com.facebook.appevents.AppEventsLogger
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.tortevio.core.AppProvider
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.cloudservices.crashreporting.CrashReporting
import ua.com.garralor.cloudservices.crashreporting.CrashReportingImpl
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.cloudservices.pushmessaging.PushMessagingImpl

fun CloudServicesDiModule() = module {

    // All entries are singletons, so one instance of each service is shared app-wide.
    single {
        PushMessagingImpl(
            context = androidContext(),
            exceptionHandler = get(),
            lang = get(),
            channelPrefix = if (get<AppProvider>().staging) "test_" else ""
        )
    } bind PushMessaging::class

    single {
        CrashReportingImpl()
    } bind CrashReporting::class

    // Registered by its own type, with no interface binding.
    single {
        AppEventsLogger.newLogger(androidContext())
    }

    single {
        Analytics(androidContext())
    }
}
