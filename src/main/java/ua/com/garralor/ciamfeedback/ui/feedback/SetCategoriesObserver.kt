/*
 * Collects category models from a flow and hands each one to the fragment's setCategories.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

internal class SetCategoriesObserver(
    private val receiver: FeedbackFragment
) : FlowCollector<FeedbackCategoriesModel> by FlowCollector(
    receiver::setCategories
)
