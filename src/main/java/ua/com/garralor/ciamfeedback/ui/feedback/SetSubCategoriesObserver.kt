/*
 * Collects subcategory models from a flow and hands each one to the fragment's setSubCategories.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import kotlinx.coroutines.flow.FlowCollector

internal class SetSubCategoriesObserver(
    private val receiver: FeedbackFragment
) : FlowCollector<FeedbackSubCategoriesModel> by FlowCollector(
    receiver::setSubCategories
)
