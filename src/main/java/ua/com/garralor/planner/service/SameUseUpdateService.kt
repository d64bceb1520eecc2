/*
 * Keeps one planner list in sync while shared use is on, using push messages and a polling loop.
 * start sends each push message through onMessageReceived, which passes messages for the current
 * id into messageFlow. updateActivePlannerStatus turns on or off both the topic subscription and a
 * job that reads messageFlow and a merged stream of forced and periodic ticks. Both paths end in
 * proceedUpdate, whose mutex runs one check or upload at a time. All paths share currentId, and an
 * empty id makes the job's handlers do nothing.
 */
package ua.com.garralor.planner.service

import java.util.UUID

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.util.coroutines.flowInterval
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerList

class SameUseUpdateService(
    private val repo: ModuleRepo,
    private val pushMessaging: PushMessaging
) {

    private var isSameUseActive: Boolean = false
    private var job: Job? = null
    private val coroutineScope = MainScope()
    /**
     * The one extra buffer slot lets the non-suspending tryEmit hand over a message while the
     * collector is busy. Another message that arrives before the slot is read is lost.
     */
    private val messageFlow = MutableSharedFlow<PushMessage>(extraBufferCapacity = 1)
    /**
     * Replay of a single value means that every newly launched job first receives true, so it does
     * a forced update straight away.
     */
    private val forceUpdateFlow = MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(true) }
    private var currentId: String = ""
    private val mutex = Mutex()

    fun start() {
        pushMessaging.messageFlow.onEach { message ->
            onMessageReceived(message)
        }.launchIn(coroutineScope)
    }

    fun updateActivePlannerStatus(id: String, isSameUse: Boolean) {
        // A call with the same flag returns at once, so a new id passed with an unchanged flag is
        // ignored.
        if (isSameUse == isSameUseActive) return
        isSameUseActive = isSameUse
        currentId = id
        if (isSameUseActive) {
            launchJob()
        } else {
            job?.cancel()
        }
        if (isSameUseActive) {
            pushMessaging.subscribe(id)
        } else pushMessaging.unsubscribe(id)
    }

    fun resetPlannerStatus() {
        if (currentId.isNotEmpty()) {
            job?.cancel()
            pushMessaging.unsubscribe(currentId)
        }
        isSameUseActive = false
        currentId = ""
        // Puts true in the replay slot again, so the next launched job starts with a forced check.
        forceUpdateFlow.tryEmit(true)
    }

    private fun launchJob() {
        job = coroutineScope.launch {
            messageFlow.onEach {
                if (currentId.isEmpty()) return@onEach
                val hashValue = it.data["hash"] as String? ?: return@onEach
                repo.getPlannerList(currentId)?.let {
                    // A message counts only when the list is not flagged for sync and its hash
                    // differs. For example, an incoming "b" against a stored "a" starts a check.
                    if (!repo.checkSyncFlag(it.id) && hashValue != it.hash) {
                        proceedUpdate(it, UpdateType.CHECK_UPDATES)
                    }
                }
            }.launchIn(this)

            // Forced updates plus a periodic, non-forced check every 10 seconds
            merge(
                forceUpdateFlow,
                flowInterval(10_000).map { false }
            ).onEach { forceUpdate ->
                if (currentId.isEmpty()) return@onEach
                repo.getPlannerList(currentId)?.let {
                    when {
                        // A forced tick on an unmodified list checks for updates. Any tick on a
                        // modified list uploads. A periodic tick on an unmodified list does
                        // nothing.
                        forceUpdate || it.modified -> {
                            proceedUpdate(
                                it,
                                (if (it.modified) UpdateType.UPLOAD_CHANGES else UpdateType.CHECK_UPDATES)
                            )
                        }
                    }
                }
            }.launchIn(this)
        }
    }

    private fun onMessageReceived(pushRemoteMessage: PushMessage) {
        val isLeekUpdateMessage = pushRemoteMessage.data["topic"] == "planner"
        if (!isLeekUpdateMessage) return
        // With no current id, a planner message whose idList parses as a UUID counts as a leftover
        // subscription and is unsubscribed.
        if (currentId.isEmpty()) {
            val leekId = pushRemoteMessage.data["idList"]
            if (!leekId.isNullOrEmpty() && leekId.isLeekTopicSubscription()) pushMessaging.unsubscribe(
                leekId
            )
        } else {
            if (pushRemoteMessage.channel == currentId) messageFlow.tryEmit(pushRemoteMessage)
        }
    }

    /**
     * Any throwable from parsing gives false.
     */
    private fun String.isLeekTopicSubscription(): Boolean {
        return try {
            UUID.fromString(this)
            true
        } catch (e: Throwable) {
            false
        }
    }

    private suspend fun proceedUpdate(planerList: PlannerList, type: UpdateType) {
        mutex.withLock {
            when (type) {
                UpdateType.CHECK_UPDATES -> repo.checkPlannerListChanges(planerList)
                // The upload sends a snapshot, taken from the first value of the list's items
                // flow.
                UpdateType.UPLOAD_CHANGES -> repo.uploadPlannerListChanges(
                    planerList,
                    repo.getPlannerListItemsFlow(planerList.id).first()
                )
            }
        }
    }
}
