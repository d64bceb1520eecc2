/*
 * Builds the success screen's title and button label by resolving two string resources through
 * Localize, with the base view model created as observable.
 */
package ua.com.garralor.altanix.ui.success

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.CommonLocalizedViewModel
import ua.com.garralor.altanix.R
import ua.com.garralor.altanix.ui.SuccessScreenTexts

class SuccessViewModel(private val localize: Localize) : CommonLocalizedViewModel<SuccessScreenTexts>(observeable = true) {

    /**
     * Each call resolves both strings again.
     */
    override suspend fun getTexts(): SuccessScreenTexts {
        return SuccessScreenTexts(
            successTitle = localize.invoke(R.string.mobile_feedback_success_title),
            successBtnText = localize.invoke(R.string.mobile_feedback_on_main)
        )
    }
}
