/*
 * Declares the view, presenter and interactor roles for adding products to a planner list, each
 * built on the shared BaseContract roles. The view shows lists and enables or disables the add
 * action, while the presenter reacts to a chosen list or a typed name. The interactor loads lists
 * and writes items and tags through suspend calls.
 */
package ua.com.garralor.planner.ui.addtolist

import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseContract

interface AddToPlannerListContract {

    interface View : BaseContract.View<Presenter> {

        fun showPlannerLists(lists: List<AddToPlannerListViewModel>)
        fun hidePlannerLists()

        fun clearChosenList()
        fun clearNewListName()

        fun onProductsAddedSuccessfully(allItems: Int, addedItem: Int)
        fun closeView()

        fun enableAddProductsToPlannerList()
        fun disableAddProductsToPlannerList()
    }

    interface Presenter : BaseContract.Presenter {

        fun getPlannerLists()

        fun onListChosen(list: AddToPlannerListViewModel)
        fun onListNameChanged(name: String)

        fun addProductsToPlannerList(products: List<ProductInfo>)
    }

    interface Interactor : BaseContract.Interactor {

        suspend fun getLists() : List<PlannerList>
        suspend fun addTagsToPlanner(plannerUuid: String, tags: List<Tag>)
        /**
         * Both the list id and the new list name are nullable, so callers may leave either one
         * out.
         */
        suspend fun addItemsToPlanner(plannerId: String?, newListName: String?, items: List<ProductInfo>)
    }
}
