/*
 * Holds state kept only in memory for the life of the process: a tag selection stream, the set of
 * planner list ids now syncing, and the latest sync state. Call initSelectionProcessor before
 * getUserSelectedTags or modifyUserTagSelectedList, because both use !! and throw
 * NullPointerException until it has run or after removeSelectionProcessor.
 */
package ua.com.garralor.planner.repo.local

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.processors.FlowableProcessor
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import ua.com.garralor.planner.repo.SyncState
import ua.com.garralor.planner.repo.Tag

class InMemoryStorage {
    /**
     * A BehaviorProcessor replays the most recent tag to each new subscriber.
     */
    private var tagSelectProcessor: FlowableProcessor<Tag>? = null
    private val syncingPlanerLists = LinkedHashSet<String>()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and each emit replaces the buffered
     * state.
     */
    private val syncStateFlow = MutableSharedFlow<SyncState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun initSelectionProcessor() {
        tagSelectProcessor = BehaviorProcessor.create<Tag>()
    }

    fun removeSelectionProcessor() {
        tagSelectProcessor = null
    }

    fun getUserSelectedTags(): Flowable<Tag> = tagSelectProcessor!!

    fun modifyUserTagSelectedList(item: Tag) {
        tagSelectProcessor!!.onNext(item)
    }

    fun checkPlanerListSyncState(uuid: String) = syncingPlanerLists.contains(uuid)

    fun setPlanerListSyncState(uuid: String, isSync: Boolean) {
        if (isSync)
            syncingPlanerLists.add(uuid)
        else
            syncingPlanerLists.remove(uuid)
    }

    /**
     * Equal states in a row are dropped, so emitting A, A, B delivers A, B.
     */
    fun getSyncStateFlow(): Flow<SyncState> = syncStateFlow.distinctUntilChanged()

    fun setSynchronizationState(syncState: SyncState) {
        syncStateFlow.tryEmit(syncState)
    }
}
