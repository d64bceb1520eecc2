/*
 * Collects error models from a flow and hands each one to the fragment's setErrors.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

internal class SetErrorsObserver(
    private val receiver: FeedbackFragment
) : FlowCollector<FeedbackErrorsModel> by FlowCollector(
    receiver::setErrors
)
