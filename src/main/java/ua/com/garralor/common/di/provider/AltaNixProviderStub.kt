package ua.com.garralor.common.di.provider

import androidx.fragment.app.FragmentActivity

/**
 * Bound when the altanix module is disabled: never active and never asks for a rating.
 */
object AltaNixProviderStub : AltaNixProvider {

    override val isActive: Boolean = false

    override fun start() {
    }

    override fun onFeedbackActivity(activity: FragmentActivity) {
    }

    override fun onUsefulAction() {
    }
}
