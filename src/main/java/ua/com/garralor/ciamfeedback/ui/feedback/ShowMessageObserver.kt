/*
 * Passes every value from an exception flow, null included, to the showMessage extension on the
 * fragment.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.common.extension.showMessage

internal class ShowMessageObserver(
    private val receiver: FeedbackFragment
) : FlowCollector<Exception?> by FlowCollector(
    receiver::showMessage
)
