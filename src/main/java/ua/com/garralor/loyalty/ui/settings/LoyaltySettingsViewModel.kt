package ua.com.garralor.loyalty.ui.settings

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.LoyaltySettingsWidgetTexts

internal class LoyaltySettingsViewModel(
    private val repo: ModuleRepo,
    private val localize: Localize,
) : LoyaltyLocalizedViewModel<LoyaltySettingsWidgetTexts>() {

    val showCardOnRotationFlow get() = repo.showCardOnRotationFlow

    fun onShowCardOnRotationChanged(shown: Boolean) = repo.setShowCardOnRotationSettings(shown)

    override suspend fun getTexts() = LoyaltySettingsWidgetTexts(
        localize(R.string.show_on_rotate_loyalty_card_barcode_settings_title),
        localize(R.string.show_on_rotate_loyalty_card_barcode_settings),
    )
}
