/*
 * Hosts the free-buses module in one activity. It places the container fragment in its layout and
 * closes itself once the view model reports STOP or ROUTES_IN_LIST. On back press it finishes and
 * asks the view model to step the navigator back, unless a tutorial is running.
 */
package ua.com.garralor.welvinix.ui.container

import android.content.Context
import android.content.Intent

import androidx.activity.addCallback

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbContainerActivityBinding
import ua.com.garralor.welvinix.ui.FreeBusesModuleState

class FreeBusesContainerActivity :
    BaseActivity<FbContainerActivityBinding>(FbContainerActivityBinding::inflate) {
    private val viewModel: FreeBusesContainerActivityViewModel by viewModel()
    private val tutorialManager: TutorialManager by inject()

    override fun setUpObservers() {
        // The flow starts at null, which matches neither state, so the activity stays open until
        // the navigator reports one.
        observe(this, viewModel.stateFlow) { state ->
            if (
                state == FreeBusesModuleState.STOP ||
                state == FreeBusesModuleState.ROUTES_IN_LIST
            ) {
               finish()
            }
        }
    }

    override fun setUpView() {
        this.replace(
            FreeBusesContainerFragment.new(),
            R.id.barcodeScannerModuleContainer
        )
        // This callback stays enabled, so it takes every back press, and while a tutorial runs a
        // press does nothing.
        onBackPressedDispatcher.addCallback(this) {
            if (!tutorialManager.running) {
                finish()
                viewModel.onStopFlow()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FreeBusesContainerActivity::class.java))
        }
    }
}
