/*
 * Drives the card-number entry screen of loyalty registration. A single state flow holds the typed
 * digits, the busy flags and the screen callbacks, while one-shot messages and navigation events
 * go out through two separate flows. Physical registration first validates the typed number. After
 * that, the physical and digital paths share one step that checks the profile and then either
 * sends the user to the profile screen or asks the repository to register the card.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import com.github.michaelbull.result.error
import com.github.michaelbull.result.get
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.repo.RegistrationCard
import ua.com.garralor.loyalty.ui.ProfileValidator

class EnterCardNumberViewModel(
  private val moduleRepo: ModuleRepo,
  private val localize: Localize,
  private val profileProvider: ProfileProvider,
  private val profileValidator: ProfileValidator,
) : BaseViewModel() {

  val messageFlow = ChannelFlow<Message>()
  val navFlow = NavFlow<EnterCardNumberNav>()
  /**
   * The callbacks are bound here, so the screen reaches this view model only through the model it
   * observes.
   */
  val modelFlow = MutableStateFlow(
    EnterCardNumberModel(
      value = "",
      onValueChange = ::onValueChange,
      registerPhysical = ::registerPhysical,
      registerDigital = ::registerDigital,
      onUserAgreementClick = ::onUserAgreementClick,
    ),
  )

  private fun onUserAgreementClick() {
    coroutineScope.launch {
      val userAgreementUrl = localize(R.string.common_user_agreement_url)
      navFlow.tryEmit(EnterCardNumberNav.ToUserAgreement(userAgreementUrl))
    }
  }

  private suspend fun registerCard(card: RegistrationCard) {
    // A profile that fails the validator stops registration, and the card travels with the
    // navigation event instead.
    val profile = profileProvider.getOrFetchProfile().get()
    val has = profileValidator.check(profile)
    if (!has) {
      navFlow.tryEmit(EnterCardNumberNav.ToEnterProfile(card))
      return
    }
    val result = moduleRepo.registerCard(card)
    val nav: EnterCardNumberNav
    when {
      result.isOk -> {
        nav = EnterCardNumberNav.ToSetPin
      }

      else -> {
        // On a failed registration the error is shown and the screen navigates back rather than
        // staying put.
        val err = result.error.toMessage()
        messageFlow.tryEmit(err)
        nav = EnterCardNumberNav.Back
      }
    }
    navFlow.tryEmit(nav)
  }

  private fun registerDigital() {
    coroutineScope.launch {
      modelFlow.update { it.copy(registeringDigital = true) }
      registerCard(RegistrationCard.Digital)
      modelFlow.update { it.copy(registeringDigital = false) }
    }
  }

  private fun registerPhysical() {
    // The number is captured before the launch, so only the text present at the tap is validated.
    val value = modelFlow.value.value
    coroutineScope.launch {
      modelFlow.update { it.copy(registeringPhysical = true) }
      val result = moduleRepo.validateCard(cardNumber = value)
      // A successful call can still return false, meaning the number was rejected; request errors
      // are handled separately below.
      if (result.isOk) {
        if (!result.value) {
          val message = Message(
            string = localize(ua.com.garralor.loyalty.R.string.loyalty_enter_card_number_not_valid),
            type = Message.Type.ERROR,
          )
          messageFlow.tryEmit(message)
        } else {
          registerCard(RegistrationCard.Physical(value))
        }
      }
      if (result.isErr) {
        val message = result.error.toMessage()
        messageFlow.tryEmit(message)
      }
      // This is reached after both outcomes, and only after registerCard has suspended to
      // completion.
      modelFlow.update { it.copy(registeringPhysical = false) }
    }
  }

  fun onScanCardNumberClicked() {
    // Scanning is ignored while the model reports a registration in progress.
    if (modelFlow.value.registering) {
      return
    }
    navFlow.tryEmit(EnterCardNumberNav.ToScanCardNumber)
  }

  // Keeps only digits, at most 13 of them.
  fun onValueChange(value: String) {
    modelFlow.update {
      // For example, "12a34" becomes "1234", and a 15-digit paste keeps its first 13 digits.
      val newValue = value.filter { c -> c.isDigit() }.take(n = 13)
      it.copy(value = newValue)
    }
  }
}
