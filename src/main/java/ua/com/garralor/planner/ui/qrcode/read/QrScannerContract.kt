/*
 * Defines the view, presenter and interactor roles for handling scanned QR code data, passed
 * around as string key-value maps, with the view reporting failure through a Message.
 */
package ua.com.garralor.planner.ui.qrcode.read

import ua.com.garralor.common.sdk.BaseResponse
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.planner.ui.BaseContract

interface QrScannerContract {

    interface View : BaseContract.View<Presenter> {
        fun proceedAddingPlannerList()

        fun onFailedToCheckQrCodeData(errorMessage: Message)

    }

    interface Presenter : BaseContract.Presenter {
        fun onQrCodeScanned(qrCodeData: Map<String, String>)
    }

    interface Interactor : BaseContract.Interactor {
        fun setScannedQrCodeData(qrCodeData: Map<String, String>)

        /**
         * Takes no arguments, so setScannedQrCodeData must be called first to supply the data it
         * checks.
         */
        fun checkScannedQrCode(): BaseResponse<Boolean>
    }
}
