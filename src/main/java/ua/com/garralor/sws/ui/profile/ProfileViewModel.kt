package ua.com.garralor.sws.ui.profile

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.sws.repo.ModuleRepo
import ua.com.garralor.sws.service.AuthService

/**
 * The stored name and phone; an edited name shows at once and is sent by [save].
 */
class ProfileViewModel(
    private val repo: ModuleRepo,
    authService: AuthService,
) : BaseViewModel() {

    val unauthorizedFlow: Flow<Unit> = authService.unauthorizedFlow
    val messageLiveData = SingleLiveEvent<Message>()
    val savingFlow = MutableStateFlow(false)

    /** The edited name not saved yet, or null. */
    private val newNameFlow = MutableStateFlow<String?>(null)

    val uiFlow: Flow<ProfileUiModel> = combine(repo.nameFlow, repo.phoneFlow, newNameFlow) { name, phone, newName ->
        ProfileUiModel(newName ?: name, phone, newName != null && newName != name)
    }

    fun setName(name: String) {
        newNameFlow.value = name
    }

    fun save() {
        val name = newNameFlow.value ?: return
        savingFlow.value = true
        coroutineScope.launch {
            repo.setName(name)
                .onSuccess { newNameFlow.value = null }
                .onFailure { messageLiveData.value = it.toMessage() }
            savingFlow.value = false
        }
    }
}
