/*
 * Contract for adding a scanned product to a planner: the presenter gets the planner uuid and a
 * barcode, and the view shows progress, the scanned tag, the store name and an optional old price,
 * then success or an error Message.
 */
package ua.com.garralor.planner.ui.addtag.scanner

import io.reactivex.Flowable
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.planner.ui.BaseContract

interface AddTagWithScannerContract {

    interface Presenter : BaseContract.Presenter {

        fun onBarcodeScanned(plannerUuid: String, barcode: String)
    }

    interface View : BaseContract.View<Presenter> {

        fun showProgress()

        fun hideProgress()

        fun onSucceedToAddToPlannerList()

        fun onFailedToAddToPlanerList(errorMessage: Message)

        fun showScannedTag(scannedTagInfo: ScannedTagViewModel)

        fun showStoreName(name: String)

        fun hideScannedTagOldPrice()

        fun showScannedTagOldPrice()
    }

    interface Interactor: BaseContract.Interactor {


        /**
         * Takes a ProductInfo, not the raw barcode the presenter receives.
         */
        suspend fun addItemToPlanner(plannerId: String, item: ProductInfo)
    }
}
