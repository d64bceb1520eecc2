/*
 * Drives a tag search-and-pick screen. It copies categories, system tags and user tags into
 * in-memory lists, then handles debounced query text by classifying how the query changed. From
 * that it updates one shared mutable selected tag and pushes category/tag pairs to a processor
 * that the UI observes. loadAllTagsWithCategories has to fill the lists and the default category
 * before searching gives results. The selection state decides whether confirming adds an existing
 * tag right away, or first shows categories so that a new user tag can be saved after it is added
 * to the planner.
 */
package ua.com.garralor.planner.ui.addtag.simple

import android.annotation.SuppressLint
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.planner.repo.BaseTag
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.ui.BaseInteractor
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.Interactor.QueryBehaviour.DOWNGRADE
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.Interactor.QueryBehaviour.SAME
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.Interactor.QueryBehaviour.UPGRADE
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.Interactor.SelectionBehaviour.CREATE
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.Interactor.SelectionBehaviour.EXTEND
import ua.com.garralor.planner.ui.addtag.simple.TagSimpleContract.Interactor.SelectionBehaviour.SELECT

class TagSimpleInteractor(repo: ModuleRepo, private val categoryProvider: CategoryProvider) : BaseInteractor(repo),
    TagSimpleContract.Interactor {

    /**
     * Holds the collection started by loadAllTagsWithCategories so that disposeSubscription can
     * cancel it.
     */
    private var databaseJob: Job? = null

    private var defaultCategory: SimpleCategoryModel? = null
    private var selectedCategory: SimpleCategoryModel? = null

    /**
     * A BehaviorProcessor replays the latest (categories, tags) pair to each new subscriber, and
     * an empty pair tells the UI to clear its lists.
     */
    private val fetchedDataSubscription: FlowableProcessor<Pair<List<SimpleCategoryModel>, List<Tag>>> =
        BehaviorProcessor.create()

    private val categories: MutableList<SimpleCategoryModel> = mutableListOf()
    private val tags: MutableList<Tag> = mutableListOf()

    /**
     * The one tag being built. Query handling, fetchTagData and fetchCategoryData write to it, and
     * addToPlannerList reads it.
     */
    private val selectedTag = BaseTag()
    private var selectionState = CREATE
    private var queryState = UPGRADE

    private var currentPlannerId = ""

    private var defaultCategoryId: String = ""
    private var previousQuery = ""

    private suspend fun createNewUserTag() {
        // Each call gets a fresh random UUID, so saving twice creates two separate user tags.
        val tag = UserTag(
            UUID.randomUUID().toString(), selectedTag.name, selectedTag.categoryId,
            selectedTag.parentTagId, false, false
        )

        repo.createUserTag(tag)
        repo.updateUserTagChangedStatus()
    }

    private fun findTagsBaseOnQuery(query: String) {
        val result = selectTags(query)

        updateSelectedState(result)

        fetchedDataSubscription.onNext(categories to result)
    }

    /**
     * Compares ids, so it is also true when exactly one of the two categories is null, and false
     * when both are null.
     */
    private fun isSelectedAndDefaultAreDifferent() : Boolean = selectedCategory?.category?.id != defaultCategory?.category?.id

    private fun resetSelection() {
        resetStates()
        updateSelectedState(tags)
        fetchedDataSubscription.onNext(emptyList<SimpleCategoryModel>() to emptyList<Tag>())

        selectedTag.name = ""
        selectedTag.categoryId = defaultCategoryId
        selectedTag.parentTagId = ""
    }

    private fun resetStates() {
        previousQuery = ""
        selectionState = CREATE
        queryState = DOWNGRADE
    }

    private suspend fun saveNewUserTagIfNeeded() {
        // Only CREATE and EXTEND save a user tag, so SELECT reuses an existing tag without adding
        // a duplicate.
        if (selectionState != CREATE && selectionState != EXTEND) return
        createNewUserTag()
    }

    private fun selectDefaultCategory() {
        defaultCategory?.selected = true
        if (isSelectedAndDefaultAreDifferent()) selectedCategory?.selected = false
    }

    private fun selectExtendedCategory() {
        // Becomes null when no loaded category matches selectedTag.categoryId. The default is then
        // still deselected if it was non-null.
        selectedCategory = categories.firstOrNull {
            it.category.id == selectedTag.categoryId
        }?.apply {
            selected = true
        }
        if (isSelectedAndDefaultAreDifferent()) defaultCategory?.selected = false
    }

    private fun selectTags(query: String) = tags.filter {
        // Matching is a case-sensitive substring test. An empty query would match every tag, but
        // empty text is routed to resetSelection instead.
        it.tagName.contains(query)
    }

    private fun setCategories(result: List<Category>) {
        // Clearing first makes each new emission replace the list rather than append to it.
        if (categories.isNotEmpty()) categories.clear()
        categories.addAll(result.map { SimpleCategoryModel(it, false) })
    }

    private fun setTags(result: List<Tag>) {
        if (tags.isNotEmpty()) tags.clear()
        tags.addAll(result)
    }

    private fun setupDefaultCategory() {
        // Find and select the default category, keeping the previous one if it is not found.
        defaultCategoryId = categoryProvider.defaultCategoryId
        selectedTag.categoryId = defaultCategoryId
        categories.firstOrNull { it.category.id == defaultCategoryId }?.let {
            it.selected = true
            defaultCategory = it
        }
    }

    /**
     * SAME applies when the query equals selectedTag.name, which holds the last query or a picked
     * tag's name. Otherwise the length decides: from "ab", the query "abc" gives UPGRADE and "a"
     * gives DOWNGRADE. Equal length with different text keeps the previous state.
     */
    private fun setupQueryState(query: String) {
        queryState = when {
            query == selectedTag.name -> SAME
            query.length > previousQuery.length -> UPGRADE
            query.length < previousQuery.length -> DOWNGRADE
            else -> queryState
        }
        previousQuery = query
    }

    private fun setupSelectionState() {
        // UPGRADE on a selected tag becomes EXTEND, and SAME on a selected tag becomes SELECT.
        // Every other combination means a new tag, CREATE.
        selectionState = when (queryState) {
            UPGRADE -> { if(tagIsSelected()) EXTEND else CREATE }
            DOWNGRADE -> CREATE
            SAME -> { if(tagIsSelected()) SELECT else CREATE }
        }
    }

    private fun showCategories() = fetchedDataSubscription.onNext(categories to emptyList())

    private fun tagIsSelected() = selectedTag.selected

    private fun updateCategorySelection(isReset: Boolean) = if (isReset) selectDefaultCategory() else selectExtendedCategory()

    private fun updateSelectedName(query: String) {
        selectedTag.name = query
    }

    private fun updateSelectedState(result: List<Tag>) {
        // Runs only while the query shrinks and something still matches. It drops tag selections
        // and returns to the default category.
        if (queryState != DOWNGRADE || result.isEmpty()) return

        // map is used only for its side effect, and toList forces the lazy sequence to run.
        result.asSequence().filter { it.selected }.map { it.selected = false }.toList()
        selectedTag.categoryId = defaultCategory?.category?.id ?: defaultCategoryId

        updateCategorySelection(true)
    }

    override suspend fun addToPlannerList() {
        repo.addToPlannerList(currentPlannerId, selectedTag)
        saveNewUserTagIfNeeded()
    }

    /**
     * CREATE first shows the categories so that one can be chosen for the new tag. Any other state
     * proceeds through the callback.
     */
    override fun checkSelectionBehaviour(createNewPlannerItem: () -> Unit) = when (selectionState) {
        TagSimpleContract.Interactor.SelectionBehaviour.CREATE -> showCategories()
        else -> createNewPlannerItem()
    }

    override fun disposeSubscription() {
        databaseJob?.cancel()
    }

    override fun fetchCategoryData(category: SimpleCategoryModel) {
        // Deselecting a category falls back to the default category id, not to an empty value.
        if (category.selected) {
            selectedCategory = category
            selectedTag.categoryId = category.category.id
        } else {
            selectedCategory = null
            selectedTag.categoryId = defaultCategoryId
        }
    }

    override fun fetchTagData(tag: Tag) {
        // Picking a tag copies its category and sets it as the parent. Unpicking clears the parent
        // and restores the default category.
        if (tag.selected) {
            selectedTag.name = tag.tagName
            selectedTag.categoryId = tag.systemCategoryUuid
            selectedTag.parentTagId = tag.systemTagUuid
            selectedTag.selected = tag.selected
            updateCategorySelection(false)
        } else {
            selectedTag.parentTagId = ""
            selectedTag.categoryId = defaultCategory?.category?.id ?: defaultCategoryId
            selectedTag.selected = tag.selected
            updateCategorySelection(true)
        }
    }

    override fun initTagSubscription(): Flowable<Pair<List<SimpleCategoryModel>, List<Tag>>> = fetchedDataSubscription

    /**
     * Rejects only one-character queries. Empty text passes so that clearing the field can reset
     * the selection.
     */
    override fun isMinimumLengthPassed(query: String) = query.length >= 2 || query.isEmpty()

    override fun loadAllTagsWithCategories(plannerId: String) {
        this.currentPlannerId = plannerId

        // combine waits until all three flows have emitted, then reruns the block on every later
        // emission. Each run sorts the categories, puts user tags before system tags, and
        // reapplies the default category. The block runs in MainScope.
        databaseJob = combine(categoryProvider.categoriesFlow,
            repo.getSystemTagsFlow(),
            TagSimpleInteractorLoadAllTagsWithCategoriesInlinedMapClosure(repo.getUserTagsFlow())) { categories, systemTags, userTags ->
            setCategories(categories.sortedWith(TagSimpleInteractorLoadAllTagsWithCategoriesInvokeSuspendInlinedSortedByClosure2x1()))
            setTags(userTags + systemTags)
            setupDefaultCategory()
        }.distinctUntilChanged()
            .launchIn(MainScope())
    }

    @SuppressLint("CheckResult")
    override fun subscribeForSearching(subscription: PublishSubject<String>) {
        // Only the latest text after a 150 ms pause is handled.
        subscription.subscribeOn(SchedulerProvider.io)
            .debounce(150, TimeUnit.MILLISECONDS)
            .subscribe {
                if (it.isEmpty()) {
                    resetSelection()
                } else {
                    // The order matters: the query state must be computed before
                    // updateSelectedName overwrites the name it compares against.
                    setupQueryState(it)
                    setupSelectionState()
                    updateSelectedName(it)
                    findTagsBaseOnQuery(it)
                }
            }
    }

    companion object
}
