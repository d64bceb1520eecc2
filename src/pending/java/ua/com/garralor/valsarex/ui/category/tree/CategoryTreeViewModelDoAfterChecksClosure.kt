package ua.com.garralor.valsarex.ui.category.tree

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ua.com.garralor.valsarex.repo.categories.Category

/**
 * Выполняет переданную операцию после проверок
 *   возрастной категории и табака
 *
 * @param category Категория, для которой выполняются проверки
 * @param block Операция для выполнения если все проверки пройдены
 */
internal class CategoryTreeViewModelDoAfterChecksClosure(
    private val category: Category,
    private val model: CategoryTreeViewModel,
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when {
            // Tobacco is checked first, so the block never runs for it, even for an adult profile.
            category.tobacco -> {
                model.navFlow.tryEmit(CategoryTreeNav.ToTobaccoAlert)
                return
            }

            !category.adult -> {
                block()
                return
            }

            // The stored adult flag skips the confirmation for adult categories.
            model.profileProvider.isAdult() -> {
                block()
                return
            }

            else -> model.navFlow.tryEmit(
                CategoryTreeNav.ToAdultConfirmation {
                    // Runs on the model scope when the user confirms. setAdult must finish before
                    // the block runs, so later checks pass without asking again.
                    model.coroutineScope.launch {
                        model.profileProvider.setAdult()
                        block()
                    }
                }
            )
        }
    }
}
