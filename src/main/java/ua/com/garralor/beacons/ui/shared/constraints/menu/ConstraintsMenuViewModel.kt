/*
 * View model for the constraints menu dialog, adding no state beyond BaseViewModel.
 */
package ua.com.garralor.beacons.ui.shared.constraints.menu

import ua.com.garralor.common.client.BaseViewModel

internal class ConstraintsMenuViewModel : BaseViewModel() {

}
