/*
 * Declares the roles for sharing a shopping list by QR code. The presenter takes a list id and an
 * Int sharing option, while the interactor takes a Boolean and returns the list as a Flow of
 * Result with a String error. The view shows the QR code, progress, a retry option, errors and a
 * deleted-list state.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.ui.BaseContract

interface ShareShoppingListByQrCodeContract {

    companion object {
        const val SHARE_OPTION = 1
        const val SAME_USE_OPTION = 2
    }

    interface View : BaseContract.View<Presenter> {

        fun showQrCodeFor(modeShareLink: String)
        fun setLinkSharingEnabled(enabled: Boolean)
        fun showErrorMessage(message: String)

        fun showPlannerListWasDeleted()

        fun showProgress()
        fun hideProgress()

        fun showRetryOption()
        fun showShoppingListName(name: String)
    }

    interface Presenter : BaseContract.Presenter {

        fun getPlannerListData(id: String, sharingOption: Int)
    }

    interface Interactor : BaseContract.Interactor {
        fun getPlanerListFlow(id: String, forSameUse: Boolean): Flow<Result<PlannerList, String>>
        fun getPlannerListNameFlow(): Flow<String>
    }
}
