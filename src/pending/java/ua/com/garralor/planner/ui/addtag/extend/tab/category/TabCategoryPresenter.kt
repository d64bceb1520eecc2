/*
 * Turns the combined category and tag stream into per-category section models for the view. It
 * also counts collapsed sections to toggle a top action. Tags are grouped by category id, and only
 * categories that have tags become sections, in the order the interactor sorted them, each with a
 * checked color. Collapse events update the counter and push whether it is zero into a subject,
 * and only changed values reach the view. Collapse-all clears a scroll flag, and onAnimationEnd
 * sets it again.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.category

import android.graphics.Color
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BasePresenter
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class TabCategoryPresenter(private val view: TabCategoryContract.View,
                           private val interactor: TabCategoryContract.Interactor)
    : BasePresenter(), TabCategoryContract.Presenter {


    companion object {
        private fun mapPairToCategoryModels(presenter: TabCategoryPresenter, result: Pair<List<SimpleCategoryModel>, List<SystemTag>>)
            = presenter.mapToCategoryModel(result)

        private fun showCategoriesIfReady(presenter: TabCategoryPresenter, list: List<ExtendedCategoryModel>) {
            if (presenter.isViewReady) presenter.view.showCategories(list)
        }

        private fun showTopActionIfReady(presenter: TabCategoryPresenter, b: Boolean) {
            if (presenter.isViewReady) presenter.view.showTopActionViewState(b)
        }
    }

    // Falls back to the default section color when the given one can't be parsed
    private fun convertSectionColor(color: String): String = try {
        // parseColor throws on an unparseable string and its result is discarded, so a valid input
        // is returned unchanged.
        Color.parseColor(color); color
    } catch (e: Exception) {
        "#CD4A48"
    }

    private val viewStateSubject: PublishSubject<Boolean> = PublishSubject.create()

    private var collapsedCount = 0
    private var isCanScroll = true

    /**
     * This block must stay below the subject's declaration because initializers run in textual
     * order, and the subject would otherwise still be null here.
     */
    init {
        initViewStateSubscription()
    }

    private fun initViewStateSubscription() {
        // Subscribing in init means the subscriber exists before any collapse event is pushed.
        // distinctUntilChanged drops repeats: going from 1 to 2 collapsed sections pushes false
        // twice, but the view is told once.
        subscriptions.add(
                viewStateSubject
                        .distinctUntilChanged()
                        .subscribe { showTopActionIfReady(this, it) })
    }

    private fun isNeedToHide(): Boolean {
        // True only when the counter is exactly zero.
        return collapsedCount == 0
    }

    private fun mapToCategoryModel(pair: Pair<List<SimpleCategoryModel>, List<SystemTag>>): List<ExtendedCategoryModel> {
        val tagList = pair.second
        val tagMap = mutableMapOf<String, MutableList<SystemTag>>()
        // Within each category group, tags keep the order of the input list.
        tagList.forEach { tag ->
            tagMap[tag.categoryId]?.let {
                it.add(tag)
            } ?: {
                tagMap[tag.categoryId] = mutableListOf(tag)
            }.invoke()
        }

        return mutableListOf<ExtendedCategoryModel>()
                .apply {
                    // Categories without tags are dropped, so three categories of which one has no
                    // tags give two sections.
                    pair.first.forEach { simpleCategoryModel ->
                        tagMap[simpleCategoryModel.category.id]?.let { list ->
                            this += ExtendedCategoryModel(simpleCategoryModel, list, convertSectionColor(simpleCategoryModel.category.color))
                        }
                    }
                }
    }

    override fun getSystemTagsWithCategories() {
        subscriptions.add(
                interactor.getSystemTagsWithCategories()
                        .map { mapPairToCategoryModels(this, it) }
                        .observeOn(SchedulerProvider.ui)
                        .subscribe { showCategoriesIfReady(this, it) }
        )
    }

    override fun isCanScroll() = isCanScroll

    override fun onAnimationEnd() {
        isCanScroll = true
    }

    override fun onCollapseClicked(isCollapsed: Boolean, isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
        // The prefix operator changes the field and the result is assigned back. For example, two
        // collapsed sections and an expand click give 1, which pushes false.
        collapsedCount = if (isCollapsed) ++collapsedCount else --collapsedCount
        viewStateSubject.onNext(isNeedToHide())
    }

    override fun onCollapsedAllClicked() {
        // Scrolling stays blocked until onAnimationEnd sets the flag back.
        isCanScroll = false
        // Resetting the count pushes true, which reaches the view only if the last value pushed
        // was false.
        collapsedCount = 0
        viewStateSubject.onNext(isNeedToHide())
    }

    override fun onTagClick(tag: Tag, isSelected: Boolean) {
                // The flag is set before the interactor call because the interactor passes the tag
                // to the repository without setting it.
                tag.selected = isSelected
                interactor.onTagClick(tag)
    }
}
