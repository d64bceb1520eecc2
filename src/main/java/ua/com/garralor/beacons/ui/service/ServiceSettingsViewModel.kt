/*
 * Declares an empty view model that ServiceSettingsFragment gets through Koin.
 */
package ua.com.garralor.beacons.ui.service

import ua.com.garralor.common.client.BaseViewModel

class ServiceSettingsViewModel : BaseViewModel() {

}
