/*
 * Turns the repository's loyalty info and bonus-status list into four LiveData streams for a
 * status-details screen: arc progress, user status, next-status caption and guide cards.
 * prepareData subscribes to the repository's LoyaltyInfo forever, and prepareDataAsync asks it to
 * fetch the card user status. Each emission is handed to a coroutine on backgroundScope. fetchData
 * sorts statuses by value and runs three init steps concurrently. onCleared must remove the
 * observer that prepareData added.
 */
package ua.com.garralor.loyalty.ui.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.BonusStatus
import ua.com.garralor.loyalty.repo.LoyaltyInfo
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.ArcInfo
import ua.com.garralor.loyalty.ui.GuideCard
import ua.com.garralor.loyalty.ui.LoyaltyLocalizedViewModel
import ua.com.garralor.loyalty.ui.StatusDetailsTexts
import ua.com.garralor.loyalty.ui.UserStatusInfo

class StatusDetailsViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo
) : LoyaltyLocalizedViewModel<StatusDetailsTexts>() {

    private val arcData = MutableLiveData<ArcInfo>()
    private val userData = MutableLiveData<UserStatusInfo>()
    private val guideCardData = MutableLiveData<List<GuideCard>>()
    private val nextStatusTitleData = MutableLiveData<String>()

    fun observeArcInfo(): LiveData<ArcInfo> = arcData
    fun observeUserInfo(): LiveData<UserStatusInfo> = userData
    fun observeNextStatus(): LiveData<String> = nextStatusTitleData
    fun observeCards(): LiveData<List<GuideCard>> = guideCardData

    override fun prepareData() {
        super.prepareData()
        // observeForever has no lifecycle owner, so this subscription stays active until onCleared
        // removes it.
        moduleRepo.observableLoyaltyInfo.observeForever(loyaltyInfoObserver)
    }

    override suspend fun prepareDataAsync() {
        super.prepareDataAsync()
        moduleRepo.fetchCardUserStatus()
    }

    private val loyaltyInfoObserver = Observer<LoyaltyInfo> {
        // Launches StatusDetailsViewModelLoyaltyInfoObserverClosure1x1 with this view model and
        // the new LoyaltyInfo, once per emission.
        backgroundScope.launch(block = StatusDetailsViewModelLoyaltyInfoObserverClosure1x1(this, it))
    }

    internal suspend fun fetchData(info: LoyaltyInfo) {
        // Sorting ascending by value is what lets initArcInfo treat the first and last entries as
        // the arc's ends, and lets defineNextStatus take the next index as the next status.
        val statuses = moduleRepo.getBonusStatuses().sortedBy { it.value }
        // coroutineScope returns only after all three launched children finish, and a failure in
        // one cancels the others.
        coroutineScope {
            launch(block = StatusDetailsViewModelFetchDataClosure2x1(this@StatusDetailsViewModel, statuses, info))
            launch(block = StatusDetailsViewModelFetchDataClosure2x2(this@StatusDetailsViewModel, info))
            launch(block = StatusDetailsViewModelFetchDataClosure2x3(this@StatusDetailsViewModel, info, statuses))
        }
    }

    internal suspend fun defineNextStatusTitle(info: LoyaltyInfo, statuses: List<BonusStatus>) {
        // If no status has the user's bonusStatusId, the caption is the empty string. For example,
        // with maxValue 1000 and 750 points, the caption starts with convertBonusPoints(250),
        // followed by the points word and the next status title.
        val nextStatusTitle = statuses.find { info.bonusStatusId == it.id }?.let { status ->
            defineNextStatus(status, statuses).let {
                // An empty next title means the user holds the highest status, so the localized
                // max-status text is shown.
                if (it.isEmpty()) localize(R.string.status_max_title)
                else convertBonusPoints(status.maxValue - info.bonusPoints) + " ${getPointsName()} до ${getStatusTitle().toLowerCase()} $it"
            }
        } ?: ""
        nextStatusTitleData.postValue(nextStatusTitle)
    }

    internal fun initUserInfo(info: LoyaltyInfo) {
        val userInfo = UserStatusInfo()
        userInfo.bonusProgress = info.bonusPoints
        userInfo.statusTitle = info.bonusStatusTitle
        // A bonusStatusEndDay of -1 marks no end date, so endDate keeps its default.
        if (info.bonusStatusEndDay != -1L) userInfo.endDate =
            convertEndDate(info.bonusStatusEndDay)
        userData.postValue(userInfo)
    }

    internal fun initArcInfo(info: LoyaltyInfo, statuses: List<BonusStatus>) {
        val arcInfo = ArcInfo(getPointsName(), userProgress = info.bonusPoints)
        statuses.forEachIndexed { index, bonusStatus ->
            when (index) {
                0 -> arcInfo.minValue =
                    ArcProgressView.ProgressPoint(bonusStatus.value, bonusStatus.title)
                statuses.size - 1 -> arcInfo.maxValue =
                    ArcProgressView.ProgressPoint(bonusStatus.value, bonusStatus.title)
                else -> arcInfo.intermediates.add(
                    ArcProgressView.ProgressPoint(
                        bonusStatus.value,
                        bonusStatus.title
                    )
                )
            }

        }
        arcData.postValue(arcInfo)
    }

    internal fun initGuideCards(statuses: List<BonusStatus>, info: LoyaltyInfo) {
        // Cards are built only once, so isCurrent reflects the LoyaltyInfo of the first call even
        // when later emissions arrive.
        if (guideCardData.value != null) return

        val guideCards = statuses.map { status ->
            GuideCard(
                title = status.title,
                percent = convertBonusPercent(status.percent),
                range = status.rangePresentation,
                description = status.description,
                isCurrent = isCurrentStatus(info, status)
            )
        }
        guideCardData.postValue(guideCards)
    }

    private fun defineNextStatus(status: BonusStatus, statuses: List<BonusStatus>): String =
        try {
            // indexOf relies on BonusStatus equality. When status is the last entry, index + 1
            // overflows and the catch returns the empty string.
            statuses[statuses.indexOf(status) + 1].title
        } catch (e: IndexOutOfBoundsException) {
            ""
        }

    /**
     * Screen texts may not be loaded yet; both getters then return the empty string.
     */
    private fun getPointsName(): String = getScreenTexts().value?.pointTitle ?: ""

    private fun getStatusTitle(): String = getScreenTexts().value?.statusTitle ?: ""

    override fun onCleared() {
        super.onCleared()
        moduleRepo.observableLoyaltyInfo.removeObserver(loyaltyInfoObserver)
    }

    /**
     * Each field of the texts comes from its own localized string resource.
     */
    override suspend fun getTexts(): StatusDetailsTexts =
        StatusDetailsTexts(
            statusTitle = localize(R.string.status_title),
            alertTitle = localize(R.string.status_alert_title),
            alertDesc = localize(R.string.status_alert_desc),
            bonusTitle = localize(R.string.status_bonus_title),
            pointTitle = localize(R.string.status_point_title),
            explain = localize(R.string.status_explain),
            explainTitle = localize(R.string.status_explain_title),
            guideTitle = localize(R.string.status_guide_title),
            visitTitle = localize(R.string.status_visit_title)
        )

}
