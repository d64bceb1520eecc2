/*
 * Presenter for editing one user tag: it loads the tag and its category through the interactor,
 * copies them into one shared UserTagViewModel and shows that model in the view. Typed names go
 * through a debounced subject, which trims each name and then updates both the model and the
 * interactor. A second subject sets whether the confirm button is enabled and drops repeated
 * values. Save, delete, category and show-on-map calls run on the io scheduler, deliver on the ui
 * scheduler, and touch the view only while isViewReady holds.
 */
package ua.com.garralor.planner.ui.edit.usertag

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.PlannerError
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.ui.BasePresenter
import ua.com.garralor.planner.ui.choosecategory.ChooseCategoryActivity

class EditUserTagPresenter(private val view: EditUserTagContract.View,
                           private val interactor: EditUserTagContract.Interactor,
                           private val productsProvider: ProductsProvider) : BasePresenter(), EditUserTagContract.Presenter {

    /**
     * Loading, category changes and name edits all change this one instance in place, and the view
     * always receives this same object.
     */
    private val currentUserTag = UserTagViewModel()
    /**
     * Carries the confirm button's enabled flag, and distinctUntilChanged drops repeats, so typing
     * "a" and then "ab" sends true only once.
     */
    private val confirmStateSubscription: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val nameChangeSubject = PublishSubject.create<String>()
    /**
     * Latest raw text, untrimmed, kept so that a confirm click inside the 200 ms debounce window
     * still uses the newest name.
     */
    private var pendingName: String? = null

    init {
        // Both streams are subscribed at construction and collected in subscriptions alongside the
        // presenter's later requests.
        subscriptions.addAll(
                initConfirmStateSubscription(),
                initNameChangeSubscription()
        )
    }

    /**
     * A value that arrives while the view is not ready still passes distinctUntilChanged, so the
     * same value sent later is dropped.
     */
    private fun initConfirmStateSubscription(): Disposable = confirmStateSubscription.observeOn(SchedulerProvider.ui)
            .distinctUntilChanged().subscribe { enabled -> if (isViewReady) view.chaneConfirmViewState(enabled) }

    // Name edits are debounced and trimmed before updating the model and the confirm button state
    private fun initNameChangeSubscription() = nameChangeSubject.debounce(200L, TimeUnit.MILLISECONDS)
            .map { prepareName(it) }
            .observeOn(SchedulerProvider.ui)
            .subscribe {
                // The check uses the trimmed name, so "   " becomes "" and disables confirm.
                updateConfirmState(it)
                updateNameInModels(it)
            }

    /**
     * Only a PlannerError reaches the view, and a null message is shown as an empty string; any
     * other throwable is ignored here.
     */
    internal fun proceedErrorHandling(error: Throwable) {
        if (error is PlannerError && isViewReady)
            view.showError(error.message ?: "")
    }

    private fun updateConfirmState(newName: String) {
        // Any trimmed name of length one or more enables confirm.
        when(newName.length) {
            0 -> confirmStateSubscription.onNext(false)
            else -> confirmStateSubscription.onNext(true)
        }
    }

    private fun updateCurrentModel(category: Category) {
        currentUserTag.tagCategoryUuid = category.id
        currentUserTag.tagCategoryName = category.name
        currentUserTag.tagCategoryImage = category.image
    }

    private fun updateNameInModels(newName: String) {
        currentUserTag.tagName = newName
        interactor.updateTagName(newName)
    }

    /**
     * The map step fills currentUserTag on the io scheduler, before the result is moved to the ui
     * thread.
     */
    override fun getData(userTagUuid: String) {
        subscriptions.add(interactor.getUserTag(userTagUuid)
                .subscribeOn(SchedulerProvider.io)
                .map { (userTag, category) ->
                    currentUserTag.tagName = userTag.tagName
                    currentUserTag.tagCategoryName = category.name
                    currentUserTag.tagCategoryUuid = category.id
                    currentUserTag.tagCategoryImage = category.image
                    return@map currentUserTag
                }.observeOn(SchedulerProvider.ui).subscribe({
                    if (isViewReady)
                        view.showUserTagInfo(it)
                    // Confirm is enabled after a successful load, whatever the loaded name's
                    // length and even when the view is not ready.
                    confirmStateSubscription.onNext(true)
                }, { proceedErrorHandling(it) }))
    }

    override fun isShowOnMapEnabled() = productsProvider.isActive()

    override fun onCategoryClick(context: AppCompatActivity) {
        context.startActivityForResult(ChooseCategoryActivity.createIntent(context, currentUserTag.tagCategoryUuid), 111)
    }

    /**
     * If the pending text is empty or only whitespace, it is skipped: the model keeps its previous
     * name and the save still runs.
     */
    override fun onConfirmClicked() {
        // Errors go through the shared error handling, like delete, so the view stays open if
        // saving fails. A name typed within the debounce is applied first.
        pendingName?.let(::prepareName)?.takeIf { it.isNotEmpty() }?.let(::updateNameInModels)
        subscriptions.add(interactor.updateUserTag().subscribeOn(SchedulerProvider.io)
                .observeOn(SchedulerProvider.ui).subscribe({ if (isViewReady) view.close() }, { proceedErrorHandling(it) }))
    }

    /**
     * The view closes only on success, and a failure goes through proceedErrorHandling.
     */
    override fun onDeleteItemClicked() {
        subscriptions.add(interactor.markUserTagAsDeleted().subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui)
                .subscribe({ if (isViewReady) view.close() }, { proceedErrorHandling(it) }))
    }

    /**
     * Fetches the chosen category, copies its id, name and image into the model, and then shows
     * the model.
     */
    override fun onItemCategoryChanged(categoryUuid: String) {
        subscriptions.add(interactor.getCategory(categoryUuid)
                .subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui)
                .subscribe {
                    updateCurrentModel(it)
                    if (isViewReady)
                        view.updateUserCategory(currentUserTag)
                })
    }

    override fun onShowOnMapClick() {
        // The loaded ProductInfo goes to view.showOnMap, and proceedShowOnMap later passes such
        // info to productsProvider.
        subscriptions.add(interactor.getProductInfo().subscribeOn(SchedulerProvider.io).observeOn(SchedulerProvider.ui)
                .subscribe({ if (isViewReady) view.showOnMap(it) }, { proceedErrorHandling(it) }))
    }

    /**
     * The raw text is stored before it is emitted, and only the last value after a 200 ms pause
     * reaches the model.
     */
    override fun onTagNameChanged(newName: String) {
        pendingName = newName
        nameChangeSubject.onNext(newName)
    }

    override fun proceedShowOnMap(context: Context, info: ProductInfo) {
        productsProvider.showOnStoreScheme(context, info)
    }

}

/**
 * Strips leading and trailing whitespace, so " Milk " becomes "Milk".
 */
private fun prepareName(newName: String) = newName.trim()
