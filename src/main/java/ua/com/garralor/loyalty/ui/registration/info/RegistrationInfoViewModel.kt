/*
 * Supplies the localized texts for the registration information screen, which
 * RegistrationInfoFragment reads through observeScreenTexts. getTexts resolves three string
 * resources through localize and packs them into a single RegistrationInformationTexts value.
 */
package ua.com.garralor.loyalty.ui.registration.info

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.RegistrationInformationTexts

internal class RegistrationInfoViewModel(
    private val localize: Localize
) : LoyaltyLocalizedViewModel<RegistrationInformationTexts>() {

    /**
     * Resolves the three strings one after another and builds the result only once all of them are
     * available.
     */
    override suspend fun getTexts(): RegistrationInformationTexts {
        val screenTitle = localize(R.string.registration_info_screen_title)
        val infoTitle = localize(R.string.registration_info_title)
        val infoDescription = localize(R.string.registration_info_description)
        return RegistrationInformationTexts(
            screenTitle = screenTitle,
            infoTitle = infoTitle,
            infoDescription = infoDescription
        )
    }

}
