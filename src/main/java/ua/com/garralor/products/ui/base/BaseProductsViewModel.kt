/*
 * Turns the repository's update status into UI state. On construction it subscribes to the
 * repository's status flow. Each status is mapped to a ContentStatus, and the result is published
 * through LiveData only when it changes. When the content is usable, the store map goes into a
 * shared flow that replays one value. A retry resends the last status that was seen.
 */
package ua.com.garralor.products.ui.base

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.products.repo.ContentStatus
import ua.com.garralor.products.repo.ModuleRepo
import ua.com.garralor.products.repo.StoreMap
import ua.com.garralor.products.repo.UpdateStatus

internal abstract class BaseProductsViewModel(
    val moduleRepo: ModuleRepo,
) : BaseViewModel() {

    var updateStatus: UpdateStatus? = null
    val contentStatusFlow = MutableLiveData<ContentStatus>()
    /**
     * With replay 1, no extra buffer and DROP_OLDEST, tryEmit never fails, and a new collector
     * gets only the latest map.
     */
    val storeMapImageFlow = MutableSharedFlow<StoreMap>(1, 0, BufferOverflow.DROP_OLDEST)

    init {
        moduleRepo.updateStatusFlow
            .onStart { delay(1) }
            .onEach(::onContentStatusChanged)
            .launchIn(coroutineScope)
    }

    open suspend fun onContentStatusChanged(newStatus: UpdateStatus?) {
        updateStatus = newStatus
        val newContentStatus = newStatus.toContentStatus()

        // Repeated statuses that map to the same ContentStatus cause no LiveData update and no map
        // fetch.
        if (newContentStatus != contentStatusFlow.value) {
            contentStatusFlow.postValue(newContentStatus)
            if (newContentStatus != ContentStatus.MAP_ERROR && newContentStatus != ContentStatus.NO_CONTENT)
                moduleRepo.getStoreMap()?.let { storeMapImageFlow.tryEmit(it) }
        }
    }

    fun updateMissingContent() {
        // Does nothing until a status has been received.
        val updateStatus = updateStatus ?: return
        // This sets the value at once, unlike postValue, so it must run on the main thread.
        contentStatusFlow.value = ContentStatus.UPDATING
        coroutineScope.launch {
            delay(500)
            moduleRepo.retryUpdateContent(updateStatus)
        }
    }
}
