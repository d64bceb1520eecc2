/*
 * Drives the add-to-list screen, where the user either picks an existing list or types a name for
 * a new one. Those two choices are kept mutually exclusive in chosenListUuid and newListName.
 * Typed names also pass through a processor debounced by 200 ms, which enables the add action only
 * when the settled name is not blank. Adding products and loading lists run in coroutines on the
 * base presenter's scope and report back to the view.
 */
package ua.com.garralor.planner.ui.addtolist

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.ui.BasePresenter

class AddToPlannerListPresenter(
    val view: AddToPlannerListContract.View,
    val interactor: AddToPlannerListContract.Interactor
) : BasePresenter(), AddToPlannerListContract.Presenter {
    private val listNameFlowable: FlowableProcessor<String> = PublishProcessor.create()

    /**
     * Runs after listNameFlowable is initialised above it, since property initialisers and init
     * blocks run in declaration order.
     */
    init {
        listenForListNameUpdates()
    }

    private var newListName: String? = null

    private var chosenListUuid: String? = null

    private fun checkListName(name: String) {
        if (name.trim().isEmpty()) view.disableAddProductsToPlannerList()
        else view.enableAddProductsToPlannerList()
    }

    /**
     * Only the last name in a 200 ms pause reaches checkListName, on the UI scheduler, and the
     * subscription is kept in the base class's subscriptions.
     */
    private fun listenForListNameUpdates() {
        subscriptions.add(listNameFlowable
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider.ui)
            .subscribe(::checkListName))
    }

    override fun addProductsToPlannerList(products: List<ProductInfo>) {
        // With neither a chosen list nor a typed name there is no target, so nothing is sent.
        if (chosenListUuid == null && newListName == null) return
        coroutineScope.launch {
            // The action stays disabled while the save runs, and products.size is reported as both
            // counts.
            view.disableAddProductsToPlannerList()
            interactor.addItemsToPlanner(chosenListUuid, newListName, products)
            view.onProductsAddedSuccessfully(products.size, products.size)
            view.enableAddProductsToPlannerList()
        }
    }

    override fun getPlannerLists() {
        coroutineScope.launch {
            val lists = interactor.getLists()
                .map {
                    // UUID.fromString throws IllegalArgumentException for an id that is not a
                    // UUID; the row's int id is that UUID's hash, so two lists can share one.
                    val uuid: UUID = UUID.fromString(it.id)
                    AddToPlannerListViewModel(
                        id = uuid.hashCode(),
                        uuid = it.id,
                        name = it.name.value,
                    )
                }
        if (lists.isEmpty()) view.hidePlannerLists()
        else view.showPlannerLists(lists)
        }
    }

    /**
     * Picking a list discards any typed name, so the add call targets the chosen id.
     */
    override fun onListChosen(list: AddToPlannerListViewModel) {
        chosenListUuid = list.uuid
        newListName = null
        view.clearNewListName()
        view.enableAddProductsToPlannerList()
    }

    override fun onListNameChanged(name: String) {
        listNameFlowable.onNext(name)
        // newListName updates at once, while the enabled state follows only after the 200 ms
        // debounce.
        newListName = name

        // If we choose to modify name of list that we previously
        // chose, it's better to remove selection at all.
        if (chosenListUuid != null) {
            chosenListUuid = null
            view.clearChosenList()
        }
    }
}
