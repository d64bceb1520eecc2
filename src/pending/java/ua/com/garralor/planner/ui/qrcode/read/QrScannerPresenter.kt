/*
 * Hands scanned parameters to the interactor, checks them, and either tells the view to continue
 * or shows the error text as an ERROR message.
 */
package ua.com.garralor.planner.ui.qrcode.read

import ua.com.garralor.common.sdk.Message
import ua.com.garralor.planner.ui.BasePresenter

class QrScannerPresenter(
    private var view: QrScannerContract.View,
    private val interactor: QrScannerContract.Interactor
) : BasePresenter(), QrScannerContract.Presenter {
    override fun onQrCodeScanned(qrCodeData: Map<String, String>?) {
        interactor.setScannedQrCodeData(qrCodeData)
        // The check reads the map stored by the line above, so the order matters.
        val result = interactor.checkScannedQrCode()
        if (result.isOk) {
            view.proceedAddingPlannerList()
        }
        if (result.isErr) {
            view.onFailedToCheckQrCodeData(Message(result.error.localizedMessage, Message.Type.ERROR))
        }
    }
}
