/*
 * Declares the view, presenter and interactor roles for editing one planner item. The presenter
 * takes raw text from the view, but the interactor's setters take typed values: counts and prices
 * as Long, and the measure unit as an Int id. Item, category, quantity and amount come back as
 * RxJava Flowable streams, and the view shows quantity and amount as strings. Saving and deleting
 * are suspend calls, while product info comes as an RxJava Single.
 */
package ua.com.garralor.planner.ui.edit.planneritem

import android.content.Context
import io.reactivex.Flowable
import io.reactivex.Single
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.ui.BaseContract

interface EditPlannerItemContract {
    interface View : BaseContract.View<Presenter> {
        fun showPlannerListItem(item: EditPlannerItemViewModel)
        fun showItemCategory(category: PlannerItemCategoryViewModel)
        fun showQuantity(quantity: String)
        fun showAmount(amount: String)
        fun closeView()

        fun showError()

        fun setSaveChangesEnabled()
        fun setSaveChangesDisabled()
        fun setIncreaseQuantityEnabled()
        fun setIncreaseQuantityDisabled()
        fun setDecreaseQuantityEnabled()
        fun setDecreaseQuantityDisabled()

    }

    interface Presenter : BaseContract.Presenter {

        fun getPlannerListItem(plannerUuid: String, plannerItemUuid: String)

        fun onItemNameChanged(itemName: String)
        fun onItemQuantityChanged(quantity: String)
        fun onItemPriceChanged(price: String)
        /**
         * The unit arrives here as a string, but setItemMeasureUnit takes an Int id.
         */
        fun onItemMeasureUnitChanged(unit: String)
        fun onItemDescriptionChanged(description: String)
        fun onItemCategoryChanged(categoryUuid: String)

        fun saveChanges()
        fun deleteItem()

        fun isShowOnMapEnabled(): Boolean
        fun onShowOnMapClick(context: Context)

        fun increaseItemQuantity()
        fun decreaseItemQuantity()
    }

    interface Interactor : BaseContract.Interactor {
        fun getPlannerListItem(plannerUuid: String, plannerItemUuid: String): Flowable<PlannerItem>

        fun getItemCategory(): Flowable<Category>
        fun getItemQuantity(): Flowable<Long>
        fun getItemAmount(): Flowable<Long>

        fun getMeasuresStrings(): Array<String>

        /**
         * These setters take no item uuid, so the item they change is held by the implementation.
         */
        fun setItemName(name: String)
        fun setItemCount(count: Long)
        fun setItemPrice(price: Long)
        fun setItemMeasureUnit(measureUnitId: Int)
        fun setItemDescription(description: String)
        fun setItemCategory(uuid: String)


        fun getProductInfo(): Single<ProductInfo>

        suspend fun saveChanges()
        suspend fun deleteItem()
        fun getCurrencyString(): String

        /**
         * Steps the count by one, pairing with the presenter's increase and decrease calls.
         */
        fun increaseItemCountByOne()
        fun decreaseItemCountByOne()
    }
}
