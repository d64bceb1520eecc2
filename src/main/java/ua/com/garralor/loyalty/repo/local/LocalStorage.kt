/*
 * Wraps KeyValueSource with typed loyalty data: the active card, bonus balance, a new phone number
 * and the rotation setting. Card writes and clearCardData update cardFlow together with storage.
 * balanceFlow follows the stored bonus integer as Money. couponsFlow starts as null and has no
 * storage in this class.
 */
package ua.com.garralor.loyalty.repo.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.datasource.local.getIntFlow
import ua.com.garralor.loyalty.repo.Card
import ua.com.garralor.loyalty.repo.CardStatus
import ua.com.garralor.loyalty.repo.Coupon

class LocalStorage(private val keyValueSource: KeyValueSource) {
    val showCardOnRotationFlow: Flow<Boolean> = keyValueSource.showCardOnRotationFlow
    /**
     * Seeded once from storage through the card getter, which has no backing field and so works
     * before its declaration.
     */
    val cardFlow: MutableStateFlow<Card?> = MutableStateFlow(card)
    /**
     * The balance is stored as a coin count that defaults to 0, and each value is wrapped into
     * Money.
     */
    val balanceFlow: Flow<Money> = keyValueSource.getIntFlow(KEY_ACTIVE_CARD_BONUSES, 0).statify(::Money)
    val couponsFlow: MutableStateFlow<List<Coupon>?> = MutableStateFlow(null)

    // A card exists only when a usable status is stored; the number may be missing
    var card: Card?
        get() {
            // An empty stored string counts as no number.
            val number = keyValueSource.getStringValue(KEY_ACTIVE_CARD_NUMBER)?.takeIf { it.isNotEmpty() }
            // valueOf throws if the stored name matches no CardStatus constant.
            return keyValueSource.getStringValue(KEY_ACTIVE_CARD_STATUS)
                ?.takeIf { it.isNotEmpty() && it != "NOT_DEFINED" }
                ?.let { Card(number, CardStatus.valueOf(it)) }
        }
        set(value) {
            keyValueSource.setValue(KEY_ACTIVE_CARD_NUMBER, value?.number)
            keyValueSource.setValue(KEY_ACTIVE_CARD_STATUS, value?.status?.name)
            // Keeps cardFlow in step with storage so collectors see the change.
            cardFlow.value = value
        }

    var newPhoneNumber: String
        get() = keyValueSource.getStringValue(KEY_NEW_PHONE_NUMBER, "")
        set(value) = keyValueSource.setValue(KEY_NEW_PHONE_NUMBER, value)

    fun setCardBalance(balance: Money) {
        // Saved as coins, the same integer that balanceFlow reads back.
        keyValueSource.setValue(KEY_ACTIVE_CARD_BONUSES, balance.coins)
    }

    fun setShowCardOnRotationSettings(isShown: Boolean) {
        keyValueSource.setValue(KEY_SHOW_CARD_ON_ROTATION, isShown, false)
    }

    fun clearCardData() {
        // Only card identity is removed; the bonus balance and phone number stay.
        keyValueSource.clearKeys(KEY_ACTIVE_CARD_NUMBER, KEY_ACTIVE_CARD_STATUS)
        cardFlow.value = null
    }

    private companion object {
        const val KEY_NEW_PHONE_NUMBER = "key_new_phone_number"
        const val KEY_ACTIVE_CARD_NUMBER = "key_active_card_number"
        const val KEY_ACTIVE_CARD_STATUS = "key_active_card_status"
        const val KEY_ACTIVE_CARD_BONUSES = "key_active_card_bonuses"
        const val KEY_SHOW_CARD_ON_ROTATION = "settings_show_loyalty_card_on_rotation"
    }
}
