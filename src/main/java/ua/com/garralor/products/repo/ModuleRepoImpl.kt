/*
 * Keeps the locally stored keywords and store map for the selected store in step with the remote
 * source, and publishes each outcome through updateStatusFlow. Every store change and every retry
 * becomes an UpdateStatus sent to updateActor, which runs updateContent for one request at a time.
 * updateContent clears the flow, refreshes only the parts the request names, and publishes UPDATED
 * or the matching error. Local data is overwritten only when the remote hash differs from the
 * stored one.
 */
package ua.com.garralor.products.repo

import android.content.Context
import android.graphics.Rect
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import com.github.michaelbull.result.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.fetchOriginImage
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.coroutines.observeForever
import ua.com.garralor.products.repo.local.LocalStorage
import ua.com.garralor.products.repo.remote.RemoteStorage

internal class ModuleRepoImpl(
    internal val context: Context,
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage,
    private val storeProvider: StoreProvider,
) : ModuleRepo {
    /**
     * Main dispatcher with a SupervisorJob, so a failing child, such as one store-change launch,
     * does not cancel the actor or later launches.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Null means no update has run yet or one is in progress, because updateContent resets it
     * before each request.
     */
    override val updateStatusFlow: MutableStateFlow<UpdateStatus?> = MutableStateFlow(null)

    // Processes update requests one at a time, in the order they were sent
    internal val updateActor: SendChannel<UpdateStatus> = scope.actor<UpdateStatus> {
        // Requests are consumed in sequence, so updateContent never runs twice at once. The
        // isActive check skips requests once the scope is cancelled.
        channel.consumeEach { status ->
            if (isActive) updateContent(status)
        }
    }

    init {
        // A null store is ignored. For each non-null store, an EXPIRED request is sent from a new
        // coroutine, where send suspends until the actor takes it.
        storeProvider.selectedStoreFlow.observeForever { store ->
            store ?: return@observeForever
            scope.launch(block = ModuleRepoImplClosure1x1(this@ModuleRepoImpl))
        }
    }

    private suspend fun updateContent(updateStatus: UpdateStatus) {
        // Cleared first so observers know the previous outcome no longer applies while this
        // request runs.
        updateStatusFlow.value = null
        val status = when (updateStatus) {
            UpdateStatus.EXPIRED -> {
                // Nulls are passed on, and updateWholeContent then counts sections as failed when
                // the id is null.
                val storeId = storeProvider.getSelectedStoreId()
                val store = storeProvider.getSelectedStore()
                updateWholeContent(storeId, store?.scheme)
            }
            UpdateStatus.SECTIONS_ERROR -> {
                val storeId = storeProvider.getSelectedStoreId() ?: run {
                    updateStatusFlow.value = UpdateStatus.SECTIONS_ERROR
                    return
                }
                val sectionsUpdate = updateSectionsInternal(storeId)
                if (sectionsUpdate.get() != null) {
                    UpdateStatus.UPDATED
                } else {
                    UpdateStatus.SECTIONS_ERROR
                }
            }
            UpdateStatus.MAP_ERROR -> {
                val store = storeProvider.getSelectedStore() ?: run {
                    updateStatusFlow.value = UpdateStatus.MAP_ERROR
                    return
                }
                val scheme = store.scheme ?: run {
                    updateStatusFlow.value = UpdateStatus.MAP_ERROR
                    return
                }
                if (fetchOriginImage(context, scheme).get() != null) {
                    UpdateStatus.UPDATED
                } else {
                    UpdateStatus.MAP_ERROR
                }
            }
            UpdateStatus.KEYWORDS_ERROR -> {
                updateKeywords()
            }
            UpdateStatus.DATA_CHECK_ERROR -> {
                val storeId = storeProvider.getSelectedStoreId() ?: run {
                    updateStatusFlow.value = UpdateStatus.DATA_CHECK_ERROR
                    return
                }
                // A null from updateSectionsAndKeywords falls back to DATA_CHECK_ERROR. Otherwise
                // its combined status is published, for example SECTIONS_ERROR when only keywords
                // succeeded.
                updateSectionsAndKeywords(storeId) ?: UpdateStatus.DATA_CHECK_ERROR
            }
            else -> UpdateStatus.UPDATED
        }
        updateStatusFlow.value = status
    }

    private suspend fun updateKeywords(): UpdateStatus {
        val keywordsUpdate = updateKeywordsInternal()
        return if (keywordsUpdate.get() != null) {
            UpdateStatus.UPDATED
        } else {
            UpdateStatus.KEYWORDS_ERROR
        }
    }

    /**
     * Sends the stored hash, and saves the returned hash and raw keywords only when that hash is
     * non-empty and differs. For example, stored "a" and returned "a" saves nothing but still
     * yields Ok. Remote errors pass through.
     */
    internal suspend fun updateKeywordsInternal(): Result<Unit, ApiError> {
        val currentHash = localStorage.keywordsHash
        return remoteStorage.getKeywords(currentHash).map { (newHash, raw) ->
            if (!newHash.isNullOrEmpty() && currentHash != newHash) {
                localStorage.saveKeywordsHash(newHash)
                localStorage.saveKeywords(raw)
            }
        }
    }

    private suspend fun updateSectionsAndKeywords(storeId: Int): UpdateStatus? {
        return coroutineScope(ModuleRepoImplUpdateSectionsAndKeywordsClosure2(this, storeId))
    }

    /**
     * Applies the same hash rule as updateKeywordsInternal to the map saved under storeId.
     */
    internal suspend fun updateSectionsInternal(storeId: Int): Result<Unit, ApiError> {
        val currentHash = localStorage.mapHash
        return remoteStorage.getMap(storeId, currentHash).map { (newHash, storeMap) ->
            if (!newHash.isNullOrEmpty() && currentHash != newHash) {
                localStorage.saveMapHash(newHash)
                localStorage.save(storeId, storeMap)
            }
        }
    }

    private suspend fun updateWholeContent(storeId: Int?, storeImage: String?): UpdateStatus {
        return coroutineScope(ModuleRepoImplUpdateWholeContentClosure2(storeId, this, storeImage))
    }

    override suspend fun getKeywords(query: String): List<RawKeyword> {
        return localStorage.getKeywords(query)
    }

    override fun getPopularKeywordsFlow(minPosition: Int, limit: Int): Flow<List<RawKeyword>> {
        return localStorage.getPopularKeywordsFlow(minPosition, limit)
    }

    override suspend fun getSections(categoryId: String): List<Rect> {
        // Uses -1 as the store id when none is selected.
        return localStorage.getSections(categoryId, storeProvider.getSelectedStoreId() ?: -1)
    }

    override suspend fun getStoreMap(): StoreMap? {
        return storeProvider.getSelectedStore()?.let { StoreMap(it.scheme) }
    }

    override fun retryUpdateContent(updateType: UpdateStatus) {
        // trySend never suspends. With the actor's default rendezvous channel, the request is
        // delivered only while the actor is waiting for one; otherwise it returns a failure and
        // nothing is queued.
        updateActor.trySend(updateType)
    }

    override suspend fun updateData(): UpdateStatus {
        // Refreshes keywords only and returns the status directly, without touching
        // updateStatusFlow.
        return updateKeywords()
    }
}

/**
 * True only for an Ok result; the value itself is ignored.
 */
internal fun <V, E> Result<V, E>.toBoolean(): Boolean = if (isOk) this.value.let { true } else false
