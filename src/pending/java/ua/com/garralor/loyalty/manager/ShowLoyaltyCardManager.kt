/*
 * Watches the card status, the show-on-rotation setting and whether the app is in the foreground,
 * and while all three allow it, listens to device rotation and opens the barcode activity on a
 * settled turn into landscape. start() registers a lifecycle observer that feeds resumeState, and
 * that flag is combined with the repository flows into orientationRestrictionData. That LiveData
 * turns RotationManager monitoring and its listener on or off. Readings from the listener go
 * through a conflated actor that debounces them, and then proceedOrientationChange compares each
 * with currentOrientation.
 */
package ua.com.garralor.loyalty.manager

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import ua.com.garralor.common.extension.combineLatest
import ua.com.garralor.common.extension.postDistinct
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.loyalty.repo.CardInfo
import ua.com.garralor.loyalty.repo.CardStatus
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.barcode.LoyaltyCardBarcodeActivity

/**
 * Opens the loyalty card barcode screen when the device is turned to landscape,
 * as long as the card may be shown and the application is in the foreground.
 */
internal class ShowLoyaltyCardManager(
    private val rotationManager: RotationManager,
    private val tutorialManager: TutorialManager,
    private val moduleRepo: ModuleRepo,
) : KoinComponent,
    CoroutineScope by CoroutineScope(Job() + Dispatchers.Main) {

    /**
     * Foreground flag, written only by the global lifecycle observer registered in start().
     */
    private val resumeState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Lazy, so the flows are combined only when start() first observes it; true means the card
     * must not be shown.
     */
    private val orientationRestrictionData: LiveData<Boolean> by lazy { initRestrictionObserver() }
    private val startLoyaltyCardIntent: Intent by lazy { initIntent(isStart = true) }
    private val stopLoyaltyCardIntent: Intent by lazy { initIntent(isStart = false) }
    private val orientationChangeListener: RotationManager.OnOrientationChangeListener by lazy {
        object : RotationManager.OnOrientationChangeListener {
            override fun onOrientationChanged(orientation: Int) {
                // trySend does not suspend; in a conflated channel a newer reading replaces one
                // the actor has not yet taken.
                actionChannel.trySend(orientation)
            }
        }
    }

    // Only the last orientation that stays unchanged for 500 ms is handled
    @OptIn(ObsoleteCoroutinesApi::class)
    private val actionChannel: SendChannel<Int> = actor(capacity = Channel.CONFLATED) {
        channel.consumeEach { orientation ->
            delay(500)
            // Example: portrait is taken, and landscape arrives during the 500 ms wait; the
            // channel is then not empty, so portrait is dropped and landscape is handled after its
            // own wait.
            if (channel.isEmpty) {
                proceedOrientationChange(orientation)
            }
        }
    }
    /**
     * Last handled orientation; 0 is not ORIENTATION_LANDSCAPE, so the first settled landscape
     * reading opens the screen.
     */
    private var currentOrientation: Int = 0

    /**
     * Each call registers a further forever observer and lifecycle observer, and neither is
     * removed here.
     */
    fun start() {
        observeOrientationRestriction()
        observeApplicationLifeCircle()
    }

    private fun observeOrientationRestriction() {
        // observeForever is bound to no lifecycle; a pause reaches it through resumeState and
        // turns monitoring off.
        orientationRestrictionData.observeForever { isNotUpToDate ->
            if (isNotUpToDate) {
                rotationManager.stopMonitoring()
                // Clearing the listener keeps readings out of actionChannel while the card is
                // restricted.
                rotationManager.onOrientationChangeListener = null
            } else {
                rotationManager.startMonitoring()
                rotationManager.onOrientationChangeListener = orientationChangeListener
            }
        }
    }

    private fun observeApplicationLifeCircle() {
        (getKoin().rootScope.get<LifecycleOwner>(named("global_lifecycle")))
            .lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onPause(owner: LifecycleOwner) = postDistinct(resumeState, false)
                override fun onResume(owner: LifecycleOwner) = postDistinct(resumeState, true)
            })
    }

    /**
     * Stored after handling, so the check compares against the previous settled reading; it is not
     * reset while monitoring is off, so landscape kept across a pause does not reopen the screen.
     */
    private fun proceedOrientationChange(orientation: Int) {
        proceedSingleHandling(orientation)
        currentOrientation = orientation
    }

    private fun proceedMultiHandling(orientation: Int) = when {
        currentOrientation != Configuration.ORIENTATION_LANDSCAPE && orientation == Configuration.ORIENTATION_LANDSCAPE ->
            getKoin().rootScope.get<Context>().startActivity(startLoyaltyCardIntent)

        currentOrientation == Configuration.ORIENTATION_LANDSCAPE && orientation == Configuration.ORIENTATION_PORTRAIT ->
            getKoin().rootScope.get<Context>().startActivity(stopLoyaltyCardIntent)

        else -> Unit
    }

    private fun proceedSingleHandling(orientation: Int) {
        // Only a change into landscape opens the screen. A repeated landscape reading does nothing
        // until another orientation has settled in between. The tutorial is asked here, at the
        // turn: its end changes none of the restriction's sources.
        if (!tutorialManager.running && currentOrientation != Configuration.ORIENTATION_LANDSCAPE && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getKoin().rootScope.get<Context>().startActivity(startLoyaltyCardIntent)
        }
    }

    private fun initRestrictionObserver(): LiveData<Boolean> =
        moduleRepo.cardInfoFlow.combine(moduleRepo.showCardOnRotationFlow)
            .asLiveData()
            .combineLatest(resumeState)
            .map { (cardState, resume) ->
                val (cardStatusInfo, showCardOnRotation) = cardState
                // Negated, so true means restricted; for example, resumed with the setting on but
                // status BLOCKED gives false from the check and true here.
                !loyaltyCardCanBeShown(cardStatusInfo, showCardOnRotation, resume)
            }

    private fun initIntent(isStart: Boolean) =
        if (isStart) LoyaltyCardBarcodeActivity.createStartIntent(getKoin().rootScope.get())
        else LoyaltyCardBarcodeActivity.createStopIntent(getKoin().rootScope.get())

    /**
     * All three conditions must hold; any card status other than BLOCKED or NOT_DEFINED is
     * accepted.
     */
    private fun loyaltyCardCanBeShown(
        cardStatusInfo: CardInfo,
        showCardOnRotation: Boolean,
        resume: Boolean,
    ): Boolean =
        resume
                && showCardOnRotation
                && cardStatusInfo.cardStatus != CardStatus.BLOCKED
                && cardStatusInfo.cardStatus != CardStatus.NOT_DEFINED
}
