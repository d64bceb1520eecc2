/*
 * Loads subscription groups from the repository when the observed lifecycle is created, publishes
 * them as LiveData, lets the screen flip single statuses in place and sends the whole edited list
 * back on save. subsData is shared by loading, editing and saving; saveInfo marks unsaved edits,
 * errorState marks the last failure, and retryFunction remembers whether the load or the save ran
 * last so retry() can repeat it.
 */
package ua.com.garralor.profile.ui.subscriptions

import androidx.lifecycle.DefaultLifecycleObserver
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.value
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.profile.repo.ModuleRepo
import ua.com.garralor.profile.ui.SubscriptionGroupMapper
import ua.com.garralor.profile.ui.SubscriptionGroupModel

internal class SubscriptionsViewModel(
    private val moduleRepo: ModuleRepo,
    val mapper: SubscriptionGroupMapper,
): BaseViewModel(), DefaultLifecycleObserver {

    val loadingFlow = MutableStateFlow(false)
    val messageFlow: ChannelFlow<Message> = MessageFlow()

    /**
     * Set to the load or save method as soon as it starts; while null, retry() only clears the
     * error flag.
     */
    private var retryFunction: (() -> Unit)? = null

    private val subsData = MutableLiveData<List<SubscriptionGroupModel>>(emptyList())
    /**
     * Has no value at first; it becomes true after a local edit and false after a successful save.
     */
    private val saveInfo = MutableLiveData<Boolean>()
    private val errorState = MutableLiveData(false)

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onCreate(owner: LifecycleOwner) {
        getSubscriptions()
    }
    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    //region liveData
    fun observeErrorState() = errorState as LiveData<Boolean>
    fun observeSaveInfo() = saveInfo as LiveData<Boolean>
    fun observeSubscriptions() = subsData as LiveData<List<SubscriptionGroupModel>>
    //endregion

    fun retry() {
        retryFunction?.invoke()
        errorState.postValue(false)
    }

    fun updateSubscriptionStatus(code: String, status: Boolean) {
        // Only the first subscription with this code across all groups is changed, in place, so
        // subsData observers get no new emission and an unknown code does nothing; it uses
        // setValue, so call it on the main thread.
        subsData.value?.let { groups ->
            groups.flatMap { it.subscriptions }
                .firstOrNull { it.code == code }?.let {
                    saveInfo.value = true
                    it.status = status
                }
        }
    }

    private fun getSubscriptions() {
        retryFunction = ::getSubscriptions
        loadingFlow.trueWhileLaunch {
            val result = moduleRepo.getSubscriptionGroups()
            if(result.isOk) {
                subsData.postValue(mapper.mapSubscriptionGroupsToViewModels(result.value))
                errorState.postValue(false)
            }
            if(result.isErr) {
                // On failure the list is cleared, so no old data is shown next to the error.
                subsData.postValue(emptyList())
                errorState.postValue(true)
            }
        }
    }

    fun updateSubscriptions() {
        retryFunction = ::updateSubscriptions
        loadingFlow.trueWhileLaunch {
            // The subscriptions of every group are flattened into one list and sent in a single
            // repository call.
            val result = moduleRepo.updateSubscriptions(
                mapper.mapSubscriptionGroupsFromViewModels(subsData.value)
                    .flatMap { it.list }
            )

            if(result.isOk) {
                saveInfo.postValue(false)
                errorState.postValue(false)
            }
            // On failure saveInfo and the edited list stay as they are, so the unsaved edits
            // survive for a retry.
            if(result.isErr) {
                errorState.postValue(true)
            }
        }
    }

}
