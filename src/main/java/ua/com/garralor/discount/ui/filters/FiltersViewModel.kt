/*
 * Loads the saved discount range once, lets slider callbacks rewrite a draft kept in one nullable
 * state, and writes either the draft or the default back through the settings repo. Until the
 * first settings snapshot arrives, the state is null, so the UI flows emit nothing and edits are
 * ignored. Saving clears the save flag, recomputes the reset flag and signals closeFlow; resetting
 * does not signal it.
 */
package ua.com.garralor.discount.ui.filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.discount.repo.settings.FilterData
import ua.com.garralor.discount.repo.settings.SettingsRepo

/** The reset button is active while the saved range is not the default one. */
data class FiltersModel(val clearEnabled: Boolean)

/**
 * The discount percent range: the slider edits a draft, Save stores it, Reset stores the default.
 */
class FiltersViewModel(private val settingsRepo: SettingsRepo) : BaseViewModel() {

    /**
     * Null means not loaded yet; only init replaces it, and every update below leaves null as
     * null.
     */
    private val stateFlow = MutableStateFlow<FiltersUiState?>(null)
    val uiStateFlow: Flow<FiltersUiState> = stateFlow.filterNotNull()
    val modelFlow: Flow<FiltersModel> = uiStateFlow.map { FiltersModel(it.isClearEnabled) }

    /**
     * The extra buffer of one lets the non-suspending tryEmit hand the signal to a busy collector;
     * with no collector, the signal is dropped.
     */
    private val savedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val closeFlow: Flow<Unit> = savedFlow

    init {
        coroutineScope.launch {
            // first() takes one snapshot, so later changes in the repo are not followed here.
            val settings = settingsRepo.settingsFlow.first()
            stateFlow.value = FiltersUiState(
                isSaveEnabled = false,
                isClearEnabled = settings.filterData.isNotDefault,
                filters = settings.filterData,
                showType = settings.showType
            )
        }
    }

    fun onRangeChanged(from: Int, to: Int) = edit { FilterData(from, to) }

    /**
     * Only the lower bound changes, so a draft of 10..50 with 20 becomes 20..50.
     */
    fun onMinChanged(from: Int) = edit { it.copy(from = from) }

    fun onMaxChanged(to: Int) = edit { it.copy(to = to) }

    private fun edit(change: (FilterData) -> FilterData) {
        stateFlow.update { it?.copy(filters = change(it.filters), isSaveEnabled = true) }
    }

    fun onSave() {
        // The snapshot is taken before launching, so the repo receives the draft as it was at the
        // tap.
        val state = stateFlow.value ?: return
        coroutineScope.launch {
            settingsRepo.save(state.filters)
            stateFlow.update { it?.copy(isSaveEnabled = false, isClearEnabled = state.filters.isNotDefault) }
            savedFlow.tryEmit(Unit)
        }
    }

    fun onReset() {
        coroutineScope.launch {
            settingsRepo.save(FilterData.Default)
            stateFlow.update { it?.copy(filters = FilterData.Default, isSaveEnabled = false, isClearEnabled = false) }
        }
    }
}
