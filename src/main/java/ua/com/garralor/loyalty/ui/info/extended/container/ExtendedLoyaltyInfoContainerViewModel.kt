/*
 * Declares a view model that adds no state or behavior to BaseViewModel.
 */
package ua.com.garralor.loyalty.ui.info.extended.container

import ua.com.garralor.common.client.BaseViewModel

internal class ExtendedLoyaltyInfoContainerViewModel : BaseViewModel()
