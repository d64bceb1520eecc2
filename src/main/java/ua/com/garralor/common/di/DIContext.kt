/*
 * Named Koin qualifiers that tell apart several bindings of one type when they are injected.
 */
package ua.com.garralor.common.di

import org.koin.core.qualifier.named

val APP_LIFECYCLE_OWNER = named("app_lifecycle_owner")

val RETROFITER_COMMON = named("common_retrofiter")
val RETROFITER_AUTH = named("auth_retrofiter")
val RETROFITER_VALSAREX = named("valsarex_retrofiter")

val APP_PREFS = named("app_prefs")
