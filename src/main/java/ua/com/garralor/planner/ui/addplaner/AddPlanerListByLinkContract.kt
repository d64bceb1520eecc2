/*
 * Declares the presenter, view and interactor for adding a planner list from deep-link data. The
 * presenter receives the link's string map and the add click. The view shows progress, join or
 * share prompts named after the list, success, invalid data or an error Message. The interactor
 * stores the link data and performs the add.
 */
package ua.com.garralor.planner.ui.addplaner

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.planner.repo.DeepLinkActionType
import ua.com.garralor.planner.ui.BaseContract

interface AddPlanerListByLinkContract {

    interface Presenter : BaseContract.Presenter {

        fun onAddPlannerClicked()

        fun onDeepLinkDataObtained(linkData: Map<String, String>)
    }

    interface View : BaseContract.View<Presenter> {

        fun showProgress()

        fun hideProgress()

        fun onFailedToAddPlanerList(errorMessage: Message)

        fun onPlannerListAddedSuccessfully()

        fun onDeepLinkDataInvalid()

        fun showJoinToPlannerList(plannerListName: String)

        fun showShareWithPlannerList(plannerListName: String)
    }

    interface Interactor: BaseContract.Interactor {

        fun getActionType(): DeepLinkActionType

        fun getPlanerListName(): String

        fun isDeepLinkDataCorrect(): Boolean

        fun setDeepLinkData(linkData: Map<String, String>)

        /**
         * Suspends; success carries Unit and failure carries an ApiError.
         */
        suspend fun addPlanerListFromDeepLink(): Result<Unit, ApiError>
    }
}
