/*
 * Decides which loyalty-module screen state to show, based on user actions and on changes to
 * profile, authorization and card data. The init block combines the three provider flows and
 * caches their latest values. Outside card registration, it also posts the derived state and
 * records it on a stack. goTo and goBack read the stack top and the cached values, rewrite a
 * requested move into the allowed one and post it to stateLiveData. handleStateEvents turns posted
 * states into activity launches for a fragment, so no screen is started unless it is called.
 */
package ua.com.garralor.loyalty.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import java.util.LinkedList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.extension.addSource
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.popOrNull
import ua.com.garralor.common.extension.pushDistinct
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.util.SingleLiveEventV2
import ua.com.garralor.common.util.coroutines.observeForever
import ua.com.garralor.loyalty.manager.analytic.LoyaltyAnalytics
import ua.com.garralor.loyalty.repo.CardInfo
import ua.com.garralor.loyalty.repo.CardStatus
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.container.LoyaltyContainerActivity
import ua.com.garralor.loyalty.ui.registration.LoyaltyCardRegistrationActivity

/**
 * Навигация по состояниям с помощью стека и состояние модуля Лояльности
 */
internal class LoyaltyNavigator(
    moduleRepo: ModuleRepo,
    profileProvider: ProfileProvider,
    authProvider: AuthProvider,
    private val analytics: LoyaltyAnalytics,
    private val profileVerifier: ProfileVerifier,
) {
    /**
     * Latest values from the combined flows; goTo reads the profile, and goBack reads the card
     * info and authorization when it has to recompute a state.
     */
    private var currentProfileInfo: ProfileInfo? = null
    private var currentIsUserAuthorized : Boolean = false
    private var currentCardStatusInfo: CardInfo? = null

    /**
     * Navigation history whose top (peek) is treated as the current state; BonusesDetailsWithCard
     * is never stored, and BonusesDetails is stored in its place.
     */
    private val statesStack = LinkedList<LoyaltyModuleState>()

    val stateLiveData = MutableLiveData<LoyaltyModuleState>()
    /**
     * Feeds handleStateEvents from stateLiveData, so screen launches come from this source while
     * stateLiveData itself stays public.
     */
    private val stateEventLiveData = SingleLiveEventV2<LoyaltyModuleState>().addSource(stateLiveData)

    init {
        combine(
            profileProvider.profileInfoFlow,
            authProvider.authorizedFlow,
            moduleRepo.cardInfoFlow,
        ) { profileInfo, isUserAuthorized, cardStatusInfo ->
            currentProfileInfo = profileInfo
            currentIsUserAuthorized = isUserAuthorized
            currentCardStatusInfo = cardStatusInfo
            // The stack top is passed so an ongoing registration step or an open screen is kept
            // rather than reset; e.g. with top Coupons, an authorized user and a valid card, the
            // result stays Coupons.
            toModuleState(statesStack.peek(), cardStatusInfo, isUserAuthorized)
        }
            .distinctUntilChanged()
            .observeForever { newState ->
                //логика, связанное с изменением состояния модуля без участия пользователя, например залогинился, разлогинился и т.д.
                //если мы не в процессе регистрации карты, то переходим в полученное состояние
                if (!newState.isRegistration) {
                    // States listed in isRegistration are neither posted nor stacked here, so a
                    // card or profile update cannot interrupt those registration steps.
                    setState(newState)
                    statesStack.pushDistinct(newState)
                }
            }
    }

    /**
     * Запланировать переход
     * @param targetState Состояние, к которому нужно перейти
     *
     * @return Реальное состояние, куда произошел переход
     */
    fun goTo(targetState: LoyaltyModuleState): LoyaltyModuleState {
        // The stack top selects the rules below; an empty stack gives null, which matches no
        // branch, so the target is used unchanged.
        val prevState = statesStack.peek()
        if (prevState == targetState) return targetState

        var actualState = targetState
        // Example: from CardNotRegistered, any target other than LoyaltyProgramInfo becomes
        // RegistrationEnterCard, so asking for Coupons starts card registration instead.
        if (prevState == LoyaltyModuleState.CardNotRegistered) {
            if (actualState != LoyaltyModuleState.LoyaltyProgramInfo) {
                actualState = LoyaltyModuleState.RegistrationEnterCard
            }
        } else if (prevState == LoyaltyModuleState.RegistrationEnterCard) {
            if (actualState != LoyaltyModuleState.RegistrationInfo && actualState != LoyaltyModuleState.RegistrationScanCard) {
                // Leaving card entry for anything except the info or scan screens moves forward:
                // to RegistrationActiveCard when the cached profile passes profileVerifier,
                // otherwise to profile entry first.
                if (profileVerifier.isCorrect(currentProfileInfo)) {
                    actualState = LoyaltyModuleState.RegistrationActiveCard
                } else {
                    actualState = LoyaltyModuleState.RegistrationEnterProfileInfo
                }
            }
        } else if (prevState == LoyaltyModuleState.RegistrationEnterProfileInfo) {
            if (actualState != LoyaltyModuleState.RegistrationPhoneConfirmation) {
                actualState = LoyaltyModuleState.RegistrationActiveCard
            }
        } else if (prevState == LoyaltyModuleState.RegistrationPhoneConfirmation) {
            // From phone confirmation, and below from RegistrationSuccess and UserNotAuthorized,
            // the target is ignored and a fixed next state is used.
            actualState = LoyaltyModuleState.RegistrationActiveCard
        } else if (prevState == LoyaltyModuleState.RegistrationSuccess) {
            actualState = LoyaltyModuleState.CardRegistered
        } else if (prevState == LoyaltyModuleState.UserNotAuthorized) {
            actualState = LoyaltyModuleState.LoyaltyProgramInfo
        }

        //в стек вместо BonusesDetailsWithCard кладется BonusesDetails
        statesStack.pushDistinct(
            if (actualState == LoyaltyModuleState.BonusesDetailsWithCard) {
                // Only the stack entry is replaced; the posted state stays BonusesDetailsWithCard,
                // so handleStateEvents still logs the with-card analytics event.
                LoyaltyModuleState.BonusesDetails
            } else {
                actualState
            }
        )
        setState(actualState)
        // Callers get the rewritten state, which may differ from targetState.
        return actualState
    }

    /**
     * Вернуться на предыдущий экран в рамках модуля Лояльности
     */
    fun goBack() {
        // The popped entry is the screen being left; the entry under it, if any, is the candidate
        // to return to.
        val prevState = statesStack.popOrNull()
        val newState = statesStack.peek()

        var actualState = prevState
        // Only when the stack is now empty or its top is RegistrationActiveCard is the left screen
        // mapped to a fixed parent below, and that parent is posted but not pushed; any other top
        // is simply shown again.
        when (newState) {
            null, LoyaltyModuleState.RegistrationActiveCard -> {
                when {
                    actualState == null -> {
                        // Both pop and peek found nothing, so the state is derived from the cached
                        // authorization and card info, as on first load.
                        actualState = toModuleState(newState, currentCardStatusInfo, currentIsUserAuthorized)
                    }
                    actualState == LoyaltyModuleState.RegistrationEnterCard -> {
                        actualState = LoyaltyModuleState.CardNotRegistered
                    }
                    actualState == LoyaltyModuleState.RegistrationInfo || actualState == LoyaltyModuleState.RegistrationScanCard || actualState == LoyaltyModuleState.RegistrationChangePin -> {
                        actualState = LoyaltyModuleState.RegistrationEnterCard
                    }
                    actualState == LoyaltyModuleState.RegistrationEnterProfileInfo -> {
                        actualState = LoyaltyModuleState.RegistrationEnterCard
                    }
                    actualState == LoyaltyModuleState.RegistrationPhoneConfirmation -> {
                        actualState = LoyaltyModuleState.RegistrationEnterProfileInfo
                    }
                    actualState == LoyaltyModuleState.RegistrationActiveCard -> {
                        // With RegistrationActiveCard still on the stack, leaving it returns to
                        // that same state; with an empty stack it falls back to card entry.
                        actualState = if (newState == null) {
                            LoyaltyModuleState.RegistrationEnterCard
                        } else {
                            newState
                        }
                    }
                    actualState == LoyaltyModuleState.RegistrationSuccess -> {
                        actualState = LoyaltyModuleState.CardRegistered
                    }
                    actualState == LoyaltyModuleState.BonusesTransactions -> {
                        actualState = LoyaltyModuleState.BonusesDetails
                    }
                    actualState == LoyaltyModuleState.BonusesTransactionDetails -> {
                        actualState = LoyaltyModuleState.BonusesTransactions
                    }
                    actualState == LoyaltyModuleState.BonusesDetails -> {
                        actualState = LoyaltyModuleState.CardRegistered
                    }
                    actualState == LoyaltyModuleState.BonusesDetailsWithCard -> {
                        actualState = LoyaltyModuleState.CardRegistered
                    }
                    actualState == LoyaltyModuleState.StatusDetails -> {
                        actualState = LoyaltyModuleState.CardRegistered
                    }
                    actualState == LoyaltyModuleState.CouponsDetails -> {
                        actualState = LoyaltyModuleState.Coupons
                    }
                    actualState == LoyaltyModuleState.Coupons -> {
                        actualState = LoyaltyModuleState.CardRegistered
                    }
                    // Leaving the program info screen re-derives the state from cached data; e.g.
                    // an authorized user with an empty stack and a blank card number gets
                    // CardNotRegistered.
                    actualState == LoyaltyModuleState.LoyaltyProgramInfo -> {
                        actualState = toModuleState(newState, currentCardStatusInfo, currentIsUserAuthorized)
                        if (actualState == LoyaltyModuleState.LoyaltyProgramInfo) {
                            actualState = LoyaltyModuleState.CardRegistered
                        }
                    }
                }
            }

            else -> {
                actualState = newState
            }
        }

        // A popped state with no matching branch, such as CardRegistered, is posted again
        // unchanged.
        setState(actualState)
    }

    private fun toModuleState(prevState: LoyaltyModuleState?, cardStatusInfo: CardInfo?, isUserAuthorized: Boolean): LoyaltyModuleState {
        // Authorization is checked first, so a logout yields UserNotAuthorized even from a
        // registration step, and the init observer posts it.
        return if (!isUserAuthorized) {
            LoyaltyModuleState.UserNotAuthorized
        }
        else if (prevState?.isRegistration == true) {//что бы не сбросить процесс регистрации
            prevState
        }
        else if (cardStatusInfo?.cardStatus == CardStatus.BLOCKED || cardStatusInfo?.cardStatus == CardStatus.NOT_DEFINED
            || cardStatusInfo?.cardNumber.isNullOrBlank()
        ) {
            LoyaltyModuleState.CardNotRegistered
        }
        else {
            // With a valid card, the entry states and a missing previous state become
            // CardRegistered, while any other screen the user is on is kept.
            if (prevState == LoyaltyModuleState.UserNotAuthorized || prevState == LoyaltyModuleState.CardNotRegistered || prevState == null) {
                LoyaltyModuleState.CardRegistered
            } else {
                prevState
            }
        }

    }

    fun handleStateEvents(fragment: Fragment) {
        // Each state delivered by stateEventLiveData is matched here; unlisted states, such as
        // CardRegistered or the later registration steps, start nothing.
        fragment.observe(stateEventLiveData) { it ->
            when {
                it == LoyaltyModuleState.RegistrationEnterCard -> {
                    LoyaltyCardRegistrationActivity.start(fragment.requireContext())
                }
                it == LoyaltyModuleState.Coupons || it == LoyaltyModuleState.StatusDetails
                        || it == LoyaltyModuleState.BonusesDetails
                        || it == LoyaltyModuleState.BonusesDetailsWithCard
                        || it == LoyaltyModuleState.LoyaltyProgramInfo -> {
                    if (it == LoyaltyModuleState.BonusesDetailsWithCard) {
                        analytics.logBonusesDetailsWithCardOpened()
                    } else if (it == LoyaltyModuleState.BonusesDetails) {
                        analytics.logBonusesDetailsOpened()
                    }
                    // All five of these states open the same container activity, and only the two
                    // bonus states log an analytics event first.
                    LoyaltyContainerActivity.start(fragment.requireContext())
                }
            }
        }
    }

    private fun setState(newState: LoyaltyModuleState?) {
        // postValue hands the value to the main thread, so observers see it later, and if several
        // values are posted before then, only the last is delivered.
        stateLiveData.postValue(newState)
    }
}

/**
 * These are the steps that automatic state changes leave alone; RegistrationEnterCard,
 * RegistrationInfo and RegistrationScanCard are not included, so a flow update can replace them.
 */
private val LoyaltyModuleState.isRegistration: Boolean
    get() = this == LoyaltyModuleState.RegistrationEnterProfileInfo
            || this == LoyaltyModuleState.RegistrationPhoneConfirmation
            || this == LoyaltyModuleState.RegistrationActiveCard
            || this == LoyaltyModuleState.RegistrationChangePin
            || this == LoyaltyModuleState.RegistrationSuccess
