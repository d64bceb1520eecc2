package ua.com.garralor.profile.ui.refresh

import com.github.michaelbull.result.onFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.profile.repo.ModuleRepo

/**
 * Offers to load the profile again while none is held.
 */
internal class RefreshProfileViewModel(
    private val moduleRepo: ModuleRepo,
) : BaseViewModel() {

    val visibleFlow = moduleRepo.profileFlow.map { it == null }
    val loadingFlow = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    fun refresh() = loadingFlow.trueWhileLaunch {
        moduleRepo.fetch().onFailure { errorFlow.tryEmit(it) }
    }
}
