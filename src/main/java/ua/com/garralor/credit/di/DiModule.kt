/*
 * Builds the credit Koin module from the SDK and view model helpers plus two singletons; override
 * = true lets these replace same-typed definitions registered earlier.
 */
package ua.com.garralor.credit.di

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.common.di.provider.CreditProvider
import ua.com.garralor.credit.CreditProviderImpl
import ua.com.garralor.credit.analytics.CreditAnalytics

val LOCALIZE = named("credit_localize")

fun DiModule() = module(override = true) {
    includeSdk()
    includeViewModels()
    single { CreditProviderImpl() } bind CreditProvider::class
    single { CreditAnalytics() }
}
