/*
 * Applies a move to a chosen category, which may be null, to the view model's data state. A
 * tobacco category also emits the tobacco alert.
 */
package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ua.com.garralor.valsarex.repo.categories.Category

/**
 * Изменяет State через [kotlinx.coroutines.flow.MutableStateFlow.update]
 *    в соответствии с переходом в выбранную категорию
 */
internal class CategoryTreeViewModelClosure6(
    private val category: Category?,
    private val model: CategoryTreeViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Изменяет State в соответствии
     *    с переходом в выбранную категорию
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // For a level-1 category with id 5 this gives 5, and for a level-2 category with parentId
        // 5 it also gives 5. A tobacco category, any other level or a null category gives null.
        val topId = category?.let {
            when {
                it.tobacco -> {
                    model.navFlow.tryEmit(CategoryTreeNav.ToTobaccoAlert)
                    null
                }

                it.level == 1 -> it.id

                it.level == 2 -> it.parentId

                else -> null
            }
        }

        // Only a level-2 category sets childId, and this check does not look at the tobacco flag.
        val childId = category?.takeIf { it.level == 2 }?.id

        // A null topId keeps the previous activeTopId but still sets subFetchId to null.
        model.dataFlow.update { data ->

            data.copy(
                activeTopId = topId ?: data.activeTopId,
                subFetchId = topId,
                bottomFetchId = childId,
                parentChain = listOfNotNull(childId)
            )
        }
    }
}
