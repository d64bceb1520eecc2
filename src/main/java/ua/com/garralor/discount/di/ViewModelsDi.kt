/*
 * Registers the discount screens' view models and an ActionsHandler factory in a Koin module. Most
 * definitions take a DiResolver as an injection parameter and use it to fetch the repository and
 * localization from the current Koin. They also pass it on through parametersOf to a nested
 * lookup, so those dependencies are resolved through the same resolver.
 */
package ua.com.garralor.discount.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import ua.com.garralor.discount.ui.ActionsHandler
import ua.com.garralor.discount.ui.detail.DiscountDetailViewModel
import ua.com.garralor.discount.ui.discounts.DiscountsViewModel
import ua.com.garralor.discount.ui.filters.FiltersViewModel
import ua.com.garralor.discount.ui.search.DiscountSearchViewModel
import ua.com.garralor.discount.ui.settings.SettingsViewModel

fun Module.includeViewModels() {
    // The plain get() calls resolve the remaining constructor arguments by type from the
    // container.
    viewModel<DiscountsViewModel> { (discountsResolver: DiResolver) ->
        val localize = discountsResolver.getLocalize(getKoin())
        DiscountsViewModel(
            localize,
            discountsResolver.getDiscountRepo(getKoin()),
            get { parametersOf(discountsResolver) },
            discountsResolver.getDiscountTextProvider(getKoin()),
            get(),
            get(),
            get()
        )
    }

    viewModel<DiscountSearchViewModel> { (discountSearchResolver: DiResolver) ->
        DiscountSearchViewModel(
            discountSearchResolver.getDiscountRepo(getKoin()),
            get { parametersOf(discountSearchResolver) }
        )
    }

    // The parameters are positional: callers must pass the id first and the resolver second, or
    // destructuring fails at resolution.
    viewModel<DiscountDetailViewModel> { (id: String, discountDetailResolver: DiResolver) ->
        DiscountDetailViewModel(
            id,
            discountDetailResolver.getDiscountRepo(getKoin()),
            get { parametersOf(discountDetailResolver) }
        )
    }

    viewModel<SettingsViewModel> { (settingsResolver: DiResolver) ->
        SettingsViewModel(
            settingsResolver.getDiscountRepo(getKoin()),
            get(),
            settingsResolver.getLocalize(getKoin())
        )
    }

    // This definition takes no parameters, so it can be requested without a resolver.
    viewModel<FiltersViewModel> {
        FiltersViewModel(
            get()
        )
    }

    // As a factory, it builds a new handler on each request. The handler keeps the resolver itself
    // as well as the localization fetched through it.
    factory<ActionsHandler> { (actionSearchResolver: DiResolver) ->
        ActionsHandler(
            get(),
            get(),
            actionSearchResolver,
            actionSearchResolver.getLocalize(getKoin())
        )
    }
}
