/*
 * Serves as the function that merges the latest category models and the latest selected id into
 * one state object.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.CategoryModel

// Combines the category list with the selected category id.
internal object FeedbackViewModelCategoriesFlowClosure4 :
    suspend (List<CategoryModel>, Long?) -> FeedbackCategoriesModel {
    /**
     * A null selectedId passes through unchanged as categoryId, and the categories list is not
     * filtered or copied here.
     */
    override suspend fun invoke(categories: List<CategoryModel>, selectedId: Long?): FeedbackCategoriesModel =
        FeedbackCategoriesModel(
            categories = categories,
            categoryId = selectedId
        )
}
