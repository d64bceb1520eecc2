/*
 * The interactor emits pairs of categories and tags, which are mapped to ExtendedCategoryModel
 * lists on the io scheduler and rendered on the ui scheduler. Each list first sets a view state
 * through viewStateSubscription, whose subscriber stores it in viewState. showResult and
 * onConfirmClick then branch on that field. Search text reaches the interactor through
 * querySubscription. Both Rx subscriptions start in init and are held in subscriptions, and view
 * calls are skipped unless isViewReady.
 */
package ua.com.garralor.planner.ui.addtag.simple

import android.graphics.Color

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.launch

import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BasePresenter
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.View

class TagSimplePresenter(private val view: TagSimpleContract.View, private val interactor: TagSimpleContract.Interactor
) : BasePresenter(), TagSimpleContract.Presenter {
    /**
     * A PublishSubject delivers on the caller's thread, so the state set in doOnNext is stored
     * before showResult handles the same list.
     */
    private val viewStateSubscription = PublishSubject.create<View.ViewState>()
    private val querySubscription = PublishSubject.create<String>()

    private var viewState = View.ViewState.ALL_TAGS

    /**
     * The interactor subscribes to the query subject here because a PublishSubject replays
     * nothing, so queries sent before this would be lost.
     */
    init {
        interactor.subscribeForSearching(querySubscription)
        subscriptions.addAll(initViewTypeSubscription(), initDataSubscription())
    }

    override fun loadTagsAndCategories(plannerUUID: String) {
        interactor.loadAllTagsWithCategories(plannerUUID)
    }

    private fun fetchDataToCategoryAdapter(plannerItems: List<SimpleCategoryModel>, resultList: MutableList<ExtendedCategoryModel>) {
        plannerItems.forEach {
            resultList.add(ExtendedCategoryModel(it, isExpanded = it.selected))
        }
    }

    private fun fetchDataToTagAdapter(
        plannerItems: List<SimpleCategoryModel>,
        userTags: List<Tag>,
        resultList: MutableList<ExtendedCategoryModel>
    ) {
        // Keeps planner order and adds only categories with at least one grouped tag, so !! cannot
        // fail after containsKey. For example, tags in categories A, A, B with planner items A, C
        // yield one model for A holding two tags.
        val tagsByCategories = userTags.groupBy { it.systemCategoryUuid }

        plannerItems.forEach {
            if (tagsByCategories.containsKey(it.category.id)) {
                resultList.add(
                    ExtendedCategoryModel(
                        parent = it,
                        categoryItems = tagsByCategories[it.category.id]!!,
                        isExpanded = it.selected,
                        sectionColor = convertSectionColor(it.category.color)
                    )
                )
            }
        }
    }

    /**
     * Returns the string unchanged when Color.parseColor accepts it, and falls back to a fixed hex
     * color on any parse failure.
     */
    private fun convertSectionColor(sectionColor: String): String {
        return try {
            Color.parseColor(sectionColor)
            sectionColor
        } catch (e: Exception) {
            "#CD4A48"
        }
    }

    private fun changeViewState(state: View.ViewState) = viewStateSubscription.onNext(state)

    private fun createNewPlannerItem() {
        coroutineScope.launch {
            interactor.addToPlannerList()
        }
    }

    override fun onCategoryClick(category: SimpleCategoryModel) {
        interactor.fetchCategoryData(category)
    }

    override fun onTagClick(tag: Tag) {
        interactor.fetchTagData(tag)

        if(isViewReady) {
            view.setTagNameToSearchField(tag.tagName)
        }
    }

    private fun findElements(query: String) {
        querySubscription.onNext(query)
    }

    override fun onTextChanged(query: String) {
        // The length check uses the trimmed text, but the untrimmed query is what gets forwarded.
        if (interactor.isMinimumLengthPassed(query.prepareQuery())) {
            findElements(query)
        }
    }

    override fun onConfirmClick() {
        // In ALL_TAGS the creation is handed to the interactor as a callback to run after its
        // selection check, and NOTHING ignores the click.
        when(viewState) {
            View.ViewState.CATEGORIES -> {
                createNewPlannerItem()
            }
            View.ViewState.ALL_TAGS -> interactor.checkSelectionBehaviour { createNewPlannerItem() }
            View.ViewState.NOTHING -> {
            }
        }
    }

    private fun String.prepareQuery(): String = this.trim()

    override fun onDestroy() {
        super.onDestroy()
        interactor.disposeSubscription()
    }

    /**
     * distinctUntilChanged sits after doOnNext, so a repeated equal list still recomputes the view
     * state but is not shown again.
     */
    private fun initDataSubscription(): Disposable {
        return interactor.initTagSubscription()
            .subscribeOn(SchedulerProvider.io)
            .map(::mapToExpandableCategoryModel)
            .observeOn(SchedulerProvider.ui)
            .doOnNext(::setupViewState)
            .distinctUntilChanged()
            .subscribe(::showResult)
    }

    /**
     * Repeated states are dropped before viewState is stored, so the view hears only about real
     * changes.
     */
    private fun initViewTypeSubscription(): Disposable {
        return viewStateSubscription
            .subscribeOn(SchedulerProvider.ui)
            .distinctUntilChanged()
            .doOnNext { viewState = it }
            .subscribe {
                if(isViewReady) {
                    view.changeViewState(viewState)
                }
            }
    }

    private fun mapToExpandableCategoryModel(result: Pair<List<SimpleCategoryModel>, List<Tag>>): List<ExtendedCategoryModel> {
        val (categories, tags) = result
        val resultList = mutableListOf<ExtendedCategoryModel>()
        // With no tags every category is shown; otherwise only categories that own tags are shown.
        if (tags.isEmpty()) {
            fetchDataToCategoryAdapter(categories, resultList)
        } else {
            fetchDataToTagAdapter(categories, tags, resultList)
        }
        return resultList
    }

    private fun isEmptyData(queryResult: List<ExtendedCategoryModel>) = queryResult.isEmpty()

    /**
     * Reached only after isEmptyData fails in setupViewState's when, so first() never sees an
     * empty list, and only the first model's items decide the state.
     */
    private fun isParticularTagsExist(queryResult: List<ExtendedCategoryModel>) = queryResult.first().categoryItems.isNotEmpty()

    private fun setupViewState(result: List<ExtendedCategoryModel>) {
        when {
            isEmptyData(result) -> changeViewState(View.ViewState.NOTHING)
            isParticularTagsExist(result) -> changeViewState(View.ViewState.ALL_TAGS)
            else -> changeViewState(View.ViewState.CATEGORIES)
        }
    }

    private fun showResult(queryResult: List<ExtendedCategoryModel>) {
        when (viewState) {
            View.ViewState.ALL_TAGS -> {
                if(isViewReady) {
                    view.showTagsResult(queryResult)
                }
            }
            View.ViewState.CATEGORIES -> {
                if(isViewReady) {
                    view.showCategoriesResult(queryResult)
                }
            }
            View.ViewState.NOTHING -> {
                changeViewState(View.ViewState.NOTHING)
            }
        }
    }
}
