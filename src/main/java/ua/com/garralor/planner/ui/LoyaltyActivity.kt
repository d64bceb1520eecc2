/*
 * Base activity that forwards its onStart, onStop and onDestroy to the presenter as view-enabled,
 * view-disabled and destroy calls, each placed around the superclass call.
 */
package ua.com.garralor.planner.ui

import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import ua.com.garralor.common.client.BaseActivity

/**
 * Forwards the Activity life cycle to the presenter.
 * */
abstract class LoyaltyActivity<T : BaseContract.Presenter, VB : ViewBinding>(
    inflate: (LayoutInflater) -> VB,
) : BaseActivity<VB>(inflate), BaseContract.View<T> {

    public override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    public override fun onStart() {
        super.onStart()
        // The presenter is told only after the superclass start has run.
        presenter.onViewEnabled()
    }

    public override fun onStop() {
        presenter.onViewDisabled()
        super.onStop()
    }

}
