/*
 * Adds no state or behaviour beyond BaseViewModel.
 */
package ua.com.garralor.ciamfeedback.ui.success

import ua.com.garralor.common.client.BaseViewModel

class SuccessViewModel : BaseViewModel() {
}
