package ua.com.garralor.planner.ui.qrcode.generate

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.ui.BasePresenter

class ShareShoppingListByQrCodePresenter(
    internal val localize: Localize,
    internal val repo: ModuleRepo,
    internal val connectivity: Connectivity,
    val view: ShareShoppingListByQrCodeContract.View,
) : ShareShoppingListByQrCodeContract.Presenter, BasePresenter() {

    /**
     * Requests of the planner list data: planner list id and whether the join link (mode 2)
     * is needed instead of the share link.
     * transformLatest cancels the previous data fetching and starts the new one.
     */
    private val plannerLisRequestFlow =
        MutableSharedFlow<Pair<String, Boolean>>(replay = 1, extraBufferCapacity = 0)

    /**
     * Planer list name. Will be set from external source.
     */
    val plannerListNameFlow = MutableSharedFlow<String>(replay = 1, extraBufferCapacity = 0)

    init {
        listenForListName()
    }


    override fun getPlannerListData(id: String, shareMode: Int) {
        view.showProgress()
        val isForSameUse = isForSameUse(shareMode)
        // The request collector is started lazily on the first call; later calls only emit, so
        // repeated requests never start a second collector.
        if (plannerLisRequestFlow.subscriptionCount.value == 0) listenForListData()
        // With replay of one and no extra buffer, tryEmit never suspends and the latest request
        // replaces any earlier one still pending.
        plannerLisRequestFlow.tryEmit(id to isForSameUse)
    }

    /**
     * Only mode 2 selects the join link; every other mode falls back to the share link.
     */
    private fun isForSameUse(sharedMode: Int) =
        sharedMode == 2

    private fun listenForListData() {
        plannerLisRequestFlow.transformLatest(
            ShareShoppingListByQrCodePresenterListenForListDataInlinedFlatMapLatestClosure(this)
        ).onEach { (plannerListResult, isForSameUse) ->
            if (isViewReady) {
                view.hideProgress()
                // Ok and Err are checked separately, and exactly one of them holds for a given
                // result.
                if (plannerListResult.isOk) {
                    with(plannerListResult.value) {
                        // A deleted list shows its own message and leaves link sharing in its
                        // current state.
                        if (deleted) {
                            view.showPlannerListWasDeleted()
                        } else {
                            view.setLinkSharingEnabled(true)
                            view.showQrCodeFor(createLink(this, isForSameUse))
                        }
                    }
                }
                if (plannerListResult.isErr) {
                    view.showErrorMessage(plannerListResult.error)
                    view.showRetryOption()
                    // Sharing is disabled on error so a link from an earlier successful load
                    // cannot be shared.
                    view.setLinkSharingEnabled(false)
                }
            }
        }.launchIn(coroutineScope)
    }

    internal fun isShareDataAvailable(plannerList: PlannerList, isForSameUse: Boolean): Boolean =
        if (isForSameUse) plannerList.urlJoin.isNotEmpty() else plannerList.urlShare.isNotEmpty()

    private fun createLink(plannerList: PlannerList, isForSameUse: Boolean): String =
        if (isForSameUse) plannerList.urlJoin else plannerList.urlShare

    private fun listenForListName() {
        plannerListNameFlow.onEach { plannerListName ->
            view.showShoppingListName(plannerListName)
        }.launchIn(coroutineScope)
    }


    /**
     * Emits the planner list data result each time the synchronization is idle.
     */
    fun getPlanerListFlow(id: String, isForSameUseSetting: Boolean): Flow<Result<PlannerList, String>> =
        ShareShoppingListByQrCodePresenterGetPlanerListFlowInlinedMapClosure(
            PlanerListSyncFilter(repo.getSyncStateFlow()),
            this,
            id,
            isForSameUseSetting
        )

    /**
     * Updates planer list with the data from server.
     * A list without a hash is added together with its non-deleted items,
     * otherwise it is checked for changes on the server.
     *
     * @return  Updated planer list data
     */
    internal suspend fun updatePlannerListData(
        localPlannerList: PlannerList
    ): PlannerList {
        // An empty hash means the list has not been added on the server yet, so it is added rather
        // than checked for changes.
        return if (localPlannerList.hash.isEmpty()) {
            // Only the first snapshot of the items is taken, so later item changes do not re-run
            // the add.
            val items = repo.getPlannerListItemsFlow(localPlannerList.id).first()
                .filterNot(PlannerItem::deleted)
            repo.addPlannerListAs(
                localPlannerList,
                items
            )
        } else {
            repo.checkPlannerListChangesAs(localPlannerList)
        }
    }


}
