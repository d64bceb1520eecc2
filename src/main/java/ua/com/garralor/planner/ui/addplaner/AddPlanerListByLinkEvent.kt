/*
 * Outcomes of an add-by-link request: OnSuccess closes the screen, and OnFailure carries the
 * displayed error.
 */
package ua.com.garralor.planner.ui.addplaner

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

sealed class AddPlanerListByLinkEvent {
    data object OnSuccess : AddPlanerListByLinkEvent()
    data class OnFailure(val error: LocalizedError) : AddPlanerListByLinkEvent()
}
