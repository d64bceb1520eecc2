/*
 * Base contract: interactors expose a ModuleRepo, presenters take enable, disable and destroy
 * calls, and views hold their presenter.
 */
package ua.com.garralor.planner.ui

import ua.com.garralor.planner.repo.ModuleRepo

interface BaseContract {
    interface Interactor {
        val repo: ModuleRepo
    }

    interface Presenter {
        fun onViewEnabled()

        fun onViewDisabled()

        fun onDestroy()
    }

    interface View<out T : Presenter> {
        val presenter: T
    }
}
