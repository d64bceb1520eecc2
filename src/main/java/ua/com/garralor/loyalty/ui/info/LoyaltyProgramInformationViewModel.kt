/*
 * Supplies the texts for the loyalty program information screen. getTexts resolves the screen
 * title, title and description string resources through Localize and returns them together to
 * LoyaltyLocalizedViewModel.
 */
package ua.com.garralor.loyalty.ui.info

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.LoyaltyProgramInformationTexts

internal class LoyaltyProgramInformationViewModel(
    private val localize: Localize
) : LoyaltyLocalizedViewModel<LoyaltyProgramInformationTexts>() {

    override suspend fun getTexts(): LoyaltyProgramInformationTexts {
        val screenTitle = localize(
            R.string.loyalty_program_info_screen_title
        )
        val title = localize(
            R.string.loyalty_program_info_title
        )
        val description = localize(
            R.string.loyalty_program_info_description
        )
        // The arguments are positional, so their order must match the constructor of
        // LoyaltyProgramInformationTexts.
        return LoyaltyProgramInformationTexts(
            screenTitle,
            title,
            description
        )
    }
}
