/*
 * Holds the last scanned parameter map and validates it: the check passes only when code, name and
 * action are all non-empty and action maps to a known DeepLinkActionType. Set the data before
 * checking, since the check reads only the stored map.
 */
package ua.com.garralor.planner.ui.qrcode.read

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.planner.repo.DeepLinkActionType
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.ui.BaseInteractor

class QrScannerInteractor(repo: ModuleRepo) : BaseInteractor(repo), QrScannerContract.Interactor {
    private var qrCodeData: Map<String, String>? = null
    private val failureResult = ApiError.Unknown(repo.failedToScanPlannerListSharedDataMessage)

    override fun setScannedQrCodeData(qrCodeData: Map<String, String>?) {
        this.qrCodeData = qrCodeData
    }

    override fun checkScannedQrCode(): Result<Unit, ApiError.Unknown> =
        if (isAllDataExist()) Ok(Unit) else Err(failureResult)

    private fun isAllDataExist(): Boolean = isDataExist("code") && isDataExist("name") && isDataExist("action") && isActionValid()

    private fun isActionValid(): Boolean = DeepLinkActionType.valueFor(qrCodeData?.get("action")) != null

    /**
     * A null map, a missing key and an empty value all count as absent; {code=7, name=, action=a}
     * fails on name.
     */
    private fun isDataExist(valueKey: String): Boolean = qrCodeData?.get(valueKey)?.isNotEmpty() ?: false
}
