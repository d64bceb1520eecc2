/*
 * Backs the bottom menu of one planner list, identified by plannerId. Each handler launches a
 * coroutine in the base presenter's coroutineScope and calls the repository or the auth provider.
 * It touches the view only while isViewReady holds.
 */
package ua.com.garralor.planner.ui.list.menu

import kotlinx.coroutines.launch

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.ui.BasePresenter

internal class BottomMenuPresenter(
    private val plannerId: String,
    private val view: BottomMenuContract.View,
    private val authProvider: AuthProvider,
    private val repo: ModuleRepo,
) : BasePresenter(), BottomMenuContract.Presenter {

    private var currentViewType = 0
    private var shareLink = ""

    override fun getViewType() {
        coroutineScope.launch {
            // A missing stored type falls back to 0, the same value the field starts with.
            currentViewType = repo.getPlannerListViewType(plannerId) ?: 0
            if (isViewReady) {
                view.setCurrentViewType(currentViewType)
                // The listener is attached only after the stored type has been shown.
                view.setViewTypeListener()
            }
        }
    }

    override fun onDeleteBoughtItems() {
        coroutineScope.launch {
            repo.deleteAllBoughtItems(plannerId)
        }
    }

    override fun onDeletePlannerList() {
        coroutineScope.launch {
            repo.markPlannerListAsDeleted(plannerId)
            // The view closes only after the deletion call returns, and only if it is still ready.
            if (isViewReady) view.closeView()
        }
    }

    override fun onSharePlannerList() {
        coroutineScope.launch {
            when {
                authProvider.isAuthorized() -> {
                    if (isViewReady) view.sharePlannerList(shareLink)
                }
                else -> {
                    // Unauthorized users get no share; the view is handed a callback that starts
                    // authorization with the value it supplies and null.
                    if (isViewReady) view.proceedUnauthorizedFlow { authProvider.start(it, null) }
                }
            }
        }
    }

    override fun onViewTypeChange(viewType: Int) {
        coroutineScope.launch {
            // The new type is saved to the repository, but currentViewType keeps the value read in
            // getViewType.
            repo.setPlannerListViewType(plannerId, viewType)
        }
    }

    // The menu opens the reminder screen itself; nothing is left for the presenter to do.
    override fun onSetNotification() {}
}
