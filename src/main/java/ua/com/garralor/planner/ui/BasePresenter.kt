/*
 * Shared presenter state: a view-ready flag switched by the view callbacks, plus an Rx disposable
 * bag and a main-thread coroutine scope that onDestroy tears down.
 */
package ua.com.garralor.planner.ui

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * When necessary add some parameters and methods for all presenters
 * **/
abstract class BasePresenter : BaseContract.Presenter {

    @JvmField
    var isViewReady: Boolean = false
    val subscriptions: CompositeDisposable = CompositeDisposable()
    val coroutineScope: CoroutineScope = MainScope()

    override fun onDestroy() {
        if (!subscriptions.isDisposed) subscriptions.dispose()
        // A cancelled scope runs no new coroutines, so onDestroy must be the presenter's last
        // call.
        coroutineScope.cancel()
    }
    override fun onViewDisabled() {
        isViewReady = false
    }

    override fun onViewEnabled() {
        isViewReady = true
    }
}
