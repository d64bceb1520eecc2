/*
 * Merges the repository's categories and system tags into one stream for the category tab.
 * combineLatest waits until both sources have emitted. After that it emits again whenever either
 * source changes, pairing the latest categories, sorted by name and wrapped in models, with the
 * latest tag list passed through unchanged. Tag clicks go straight to the repository.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.category

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseInteractor
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class TabCategoryInteractor(override val repo: ModuleRepo): BaseInteractor(repo), TabCategoryContract.Interactor {

    companion object {
        private fun createSimpleCategoryModel(category: Category): SimpleCategoryModel {
            // Every category is wrapped with the flag set to false, so any flag state from an
            // earlier emission is not carried over.
            return SimpleCategoryModel(category, false)
        }

        private fun combineCategoriesAndTags(categoryList: List<Category>, tagList: List<SystemTag>): Pair<List<SimpleCategoryModel>, List<SystemTag>> {
            return Pair(
                    categoryList.asSequence()
                            .sortedBy { it.name }
                            .map { createSimpleCategoryModel(it) }.toList(),
                    tagList
            )
        }
    }

    override fun getSystemTagsWithCategories(): Flowable<Pair<List<SimpleCategoryModel>, List<SystemTag>>> {
        return Flowable.combineLatest(repo.categories, repo.systemTags, BiFunction(::combineCategoriesAndTags))
                .subscribeOn(SchedulerProvider.io)
    }

    override fun onTagClick(tag: Tag) {
        // The tag's selected flag is not touched here; the presenter sets it before calling.
        repo.modifyUserTagSelectedList(tag)
    }
}
