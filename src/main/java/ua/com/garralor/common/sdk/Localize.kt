/*
 * Builds a Localize over the Koin Android context's resources; the module key is not used, so each
 * call returns a new Localize over the same resources.
 */
package ua.com.garralor.common.sdk

import java.util.Objects

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.module.AppModuleKey

fun Scope.Localize(@Suppress("UNUSED_PARAMETER") module: AppModuleKey): Localize {
    return Localize(Objects.requireNonNull(androidContext().resources))
}
