/*
 * A view model for the bonuses screen that gives the UI the card number, rotation hint, loyalty
 * summary, guide cards, paged transaction history and the selected transaction. Transactions come
 * from a paged list built over sourceFactory, whose loading and error events reach this class
 * through two observers. Those observers are attached in prepareDataAsync and detached in
 * onCleared. Screen texts are gathered in getTexts and passed on through the localized base class.
 */
package ua.com.garralor.loyalty.ui.bonuses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.sdk.ErrorData
import ua.com.garralor.common.util.ObservableData
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.BonusInfo
import ua.com.garralor.loyalty.repo.LoyaltyInfo
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.BonusesDetailsTexts
import ua.com.garralor.loyalty.ui.GuideCard
import ua.com.garralor.loyalty.ui.LoadState
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.LoyaltyModuleState
import ua.com.garralor.loyalty.ui.LoyaltyNavigator
import ua.com.garralor.loyalty.ui.TransactionModel
import ua.com.garralor.loyalty.ui.bonuses.transaction.paging.TransactionSourceFactory

internal class BonusesViewModel(
        private val localize: Localize,
        private val moduleRepo: ModuleRepo,
        private val navigator: LoyaltyNavigator,
        private val sourceFactory: TransactionSourceFactory
) : LoyaltyLocalizedViewModel<BonusesDetailsTexts>() {

    val rotateHintVisibleFlow: Flow<Boolean> = moduleRepo.showCardOnRotationFlow

    // Card info mapped to the card number shown on screen
    val cardNumberFlow: Flow<String> = BonusesViewModelSpecialInlinedMapClosure(moduleRepo.cardInfoFlow)

    /**
     * Private mutable holders, each handed to the UI as read-only LiveData by its matching observe
     * method.
     */
    private val guideCardData = MutableLiveData<List<GuideCard>>()
    private val loadStateData = MutableLiveData<LoadState>()
    private val selectedTransactionItemData = MutableLiveData<TransactionModel>()

    /**
     * Both are lazy, so the paged list and its config are created only when observeTransactions is
     * first called.
     */
    private val paginationConfig: PagedList.Config by lazy { createConfig() }
    private val transactionsData: LiveData<PagedList<TransactionModel>> by lazy { createList() }

    /**
     * Uses postValue so the factory can report load states from a background thread.
     */
    private val loadStateObserver = ObservableData.createObserver<LoadState> {
        loadStateData.postValue(it)
    }

    /**
     * Sends paging errors from the factory to the base class's error handling.
     */
    private val messageObserver = ObservableData.createObserver<ErrorData> {
        super.proceedErrorResponse(it)
    }

    /**
     * Pages hold 20 items and the first load also asks for 20. The next page is fetched once the
     * user scrolls within 7 items of the loaded end. Placeholders let the list hold empty slots
     * for items that are not loaded yet.
     */
    private fun createConfig(): PagedList.Config =
            PagedList.Config.Builder()
                    .setPageSize(20)
                    .setInitialLoadSizeHint(20)
                    .setPrefetchDistance(7)
                    .setEnablePlaceholders(true)
                    .build()

    /**
     * The builder gets a new data source from sourceFactory each time the current one is
     * invalidated, such as through invalidateTransactions.
     */
    private fun createList(): LiveData<PagedList<TransactionModel>> =
            LivePagedListBuilder(sourceFactory, paginationConfig).build()

    fun observeCards(): LiveData<List<GuideCard>> =
            guideCardData

    fun observeTransactions(): LiveData<PagedList<TransactionModel>> =
            transactionsData

    fun observeSelectedTransaction(): LiveData<TransactionModel> =
            selectedTransactionItemData

    fun observeLoadingState(): LiveData<LoadState> =
            loadStateData

    /**
     * Each call returns a new mapped LiveData. For every loyalty info emission it launches a block
     * on backgroundScope and returns a BonusInfo built from the bonuses string and the alert flag.
     */
    fun observeInfo(): LiveData<BonusInfo> =
        moduleRepo
                .observableLoyaltyInfo
                .map { loyaltyInfo ->
                    backgroundScope.launch(block = BonusesViewModelObserveInfoClosure1x1(this, loyaltyInfo))
                    BonusInfo(loyaltyInfo.bonusesString, loyaltyInfo.isBonusesAlertShouldShow)
                }

    // Guide cards are built only once
    internal fun updateGuideCards(currentInfo: LoyaltyInfo) {
        if (guideCardData.value != null) return

        // Makes one card per bonus status, in the repo's order. The notify icon is set on a card
        // whenever isCurrentStatus matches it against currentInfo.
        guideCardData.postValue(moduleRepo.getBonusStatuses().map {
            GuideCard(
                    title = it.title,
                    percents = convertBonusPercent(it.percent),
                    desc = it.description,
                    range = it.rangePresentation,
                    showNotifyIcon = isCurrentStatus(currentInfo, it)
            )
        })
    }

    /**
     * The base preparation runs first. Both observers are attached before the balance fetch, so
     * load and error events from the factory have a receiver.
     */
    override suspend fun prepareDataAsync() {
        super.prepareDataAsync()
        sourceFactory.addLoadingObserver(loadStateObserver)
        sourceFactory.addErrorObserver(messageObserver)
        moduleRepo.fetchCardBalance()
    }

    fun onTransactionHistoryClicked() = navigator.goTo(LoyaltyModuleState.BonusesTransactions)

    fun onPinChangeClicked() =
        navigator.goTo(LoyaltyModuleState.ChangePin(null))

    /**
     * Hands the retry to the factory. invalidateTransactions instead drops the current source so
     * the list reloads from a new one.
     */
    fun retryIfNeeded() = sourceFactory.retry()

    fun invalidateTransactions() = sourceFactory.invalidateSource()

    /**
     * setValue updates the item at once, so it is already set when the details screen opens. This
     * means the method must be called on the main thread.
     */
    fun proceedClick(item: TransactionModel) {
        selectedTransactionItemData.value = item
        navigator.goTo(LoyaltyModuleState.BonusesTransactionDetails)
    }

    /**
     * Removes the observers attached in prepareDataAsync so the factory stops calling into a
     * cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        sourceFactory.removeObservers()
    }

    /**
     * Each string is looked up in turn through localize and put into one BonusesDetailsTexts.
     */
    override suspend fun getTexts(): BonusesDetailsTexts {
        return with(localize) {
            val bonusesTitle            = invoke(R.string.bonuses_title)
            val cardTitle               = invoke(R.string.bonuses_card_title)
            val alertTitle              = invoke(R.string.bonuses_alert_title)
            val cardTip                 = invoke(R.string.bonuses_card_tip)
            val cardExplain             = invoke(R.string.bonuses_card_explain)
            val cashBackDesc            = invoke(R.string.bonuses_cashback_desc)
            val cashBackTitle           = invoke(R.string.bonuses_cashback_title)
            val guideTitle              = invoke(R.string.bonuses_guide_title)
            val transactionTitle        = invoke(R.string.bonuses_transaction_title)
            val transactionEmptyTitle   = invoke(R.string.bonuses_transaction_empty_title)
            val bonusesAdapterTitle     = invoke(R.string.bonuses_adapter_transaction_title)
            val transactionEmptyDesc    = invoke(R.string.bonuses_transaction_empty_desc)
            val transDetailsTitle       = invoke(R.string.bonuses_trans_details_title)
            val transDetailsBenefit     = invoke(R.string.bonuses_trans_details_benefit)
            val transDetailsAmount      = invoke(R.string.bonuses_trans_details_amount)
            val transDetailsStore       = invoke(R.string.bonuses_trans_details_store)
            val transDetailsDate        = invoke(R.string.bonuses_trans_details_date)
            BonusesDetailsTexts(
                bonusesTitle = bonusesTitle,
                bonusesCardTitle = cardTitle,
                bonusesCardTip = cardTip,
                bonusesAlertTitle = alertTitle,
                bonusesCardExplain = cardExplain,
                bonusesTransactionTitle = transactionTitle,
                bonusesTransactionEmptyTitle = transactionEmptyTitle,
                bonusesTransactionEmptyDesc = transactionEmptyDesc,
                bonusesCashbackTitle = cashBackTitle,
                bonusesCashbackDesc = cashBackDesc,
                bonusesAdapterTransactionTitle = bonusesAdapterTitle,
                bonusesGuideTitle = guideTitle,
                bonusesTransDetailsTitle = transDetailsTitle,
                bonusesTransDetailsBenefit = transDetailsBenefit,
                bonusesTransDetailsAmount = transDetailsAmount,
                bonusesTransDetailsStore = transDetailsStore,
                bonusesTransDetailsDate = transDetailsDate
            )
        }
    }

    /**
     * Uses the cached screen text once it has loaded. Before that it runs a blocking lookup, which
     * holds the calling thread until localize returns.
     */
    fun getLocalizedStrings(): String {
        return screenTexts.value?.bonusesAdapterTransactionTitle ?: runBlocking {
            localize(R.string.bonuses_adapter_transaction_title)
        }
    }
}
