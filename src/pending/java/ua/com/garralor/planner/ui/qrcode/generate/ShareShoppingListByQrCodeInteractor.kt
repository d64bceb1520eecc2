/*
 * Produces, for a planner list id, either the list carrying the link needed to share it by QR code
 * or an error message. Each time the repo's sync state becomes idle, the list is reloaded and
 * checked for the wanted link. When the link is missing and the device is online, the list is sent
 * through the repo before the link is checked again. The list name is also published to a separate
 * replaying flow.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.network.Connectivity
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.SyncState
import ua.com.garralor.planner.ui.BaseInteractor

class ShareShoppingListByQrCodeInteractor(
    repo: ModuleRepo,
    private val connectivity: Connectivity
) : BaseInteractor(repo), ShareShoppingListByQrCodeContract.Interactor {

    /**
     * Keeps the last name (replay of one), so a collector that starts late still receives it.
     */
    override val plannerListNameFlow = MutableSharedFlow<String>(1)

    /**
     * forSameUse picks the link that counts: urlJoin when true, urlShare when false. One result is
     * emitted per idle sync state, so results can repeat.
     */
    override fun getPlanerListFlow(id: String, forSameUse: Boolean): Flow<Result<PlannerList, String>> =
        repo.getSyncStateFlow()
            .filter { it is SyncState.Idle }
            .map { _ ->
                val list = repo.getPlannerListModel(id)
                when {
                    // Missing list: emit a placeholder marked as deleted
                    list == null -> Ok(
                        PlannerList(
                            id = "",
                            deleted = true,
                            position = 0
                        )
                    )
                    else -> {
                        // The name is published before the link checks, so collectors get it even
                        // when the result is an error.
                        plannerListNameFlow.tryEmit(list.name.value)
                        when {
                            // A stored link means no network call is made.
                            isShareDataAvailable(list, forSameUse) -> Ok(list)
                            !connectivity.isOnline() -> Err(repo.missingInternetConnectionErrorMessage)
                            else -> {
                                val updatedPlannerList = updatePlannerListData(list)
                                when {
                                    // A list reported deleted after the update is returned as Ok
                                    // without checking its link.
                                    updatedPlannerList.deleted -> Ok(updatedPlannerList)
                                    // Online and updated but still without the wanted link, the
                                    // result is the server-unavailable message.
                                    !isShareDataAvailable(updatedPlannerList, forSameUse) -> Err(
                                        repo.serverUnavailableErrorMessage
                                    )
                                    else -> Ok(updatedPlannerList)
                                }
                            }
                        }
                    }
                }
            }

    /**
     * For example, forSameUse true with an empty urlJoin gives false even when urlShare is filled.
     */
    private fun isShareDataAvailable(shoppingList: PlannerList, forSameUse: Boolean): Boolean {
        return (forSameUse && shoppingList.urlJoin.isNotEmpty())
                || (!forSameUse && shoppingList.urlShare.isNotEmpty())
    }

    /**
     * Lists that already have a hash are checked for changes; others are added
     * together with their non-deleted local items.
     */
    private suspend fun updatePlannerListData(plannerList: PlannerList): PlannerList {
        return when {
            plannerList.hash.isNotEmpty() -> repo.checkPlannerListChangesAs(plannerList)
            else -> {
                // first() takes one snapshot of the current items, not later changes.
                val items = repo.getPlannerListItemsFlow(plannerList.id)
                    .first()
                    .filter { !it.deleted }
                repo.addPlannerListAs(plannerList, items)
            }
        }
    }
}
