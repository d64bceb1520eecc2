/*
 * Drives the screen for adding or editing a planner list. It loads an existing list into the view
 * and enables saving only after the typed name settles on something non-blank. It then either
 * stores a new list under a random UUID or writes edits back. getPlannerList must finish before
 * editList, because editing works on the list cached in plannerList.
 */
package ua.com.garralor.planner.ui.manager

import java.util.UUID

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.ui.BasePresenter

class PlannerManagerPresenter(
    val view: PlannerManagerContract.View,
    val repo: ModuleRepo,
) : BasePresenter(), PlannerManagerContract.Presenter {

  private var plannerList: PlannerList? = null

  // One slot of buffer so that tryEmit succeeds without a suspended collector
  private val nameFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
  init {
    // Only the last name typed before a 200 ms pause reaches the view, so a burst of keystrokes
    // toggles the save button once. For example, "  " trims to empty and disables it.
    nameFlow.debounce(200)
        .onEach {
          val isNotBlank = it.trim().isNotEmpty()
          view.setSaveEnabled(isNotBlank)
        }
        .launchIn(coroutineScope)
  }

  override fun getPlannerList(id: String) {
    coroutineScope.launch {
      val list = repo.getPlannerList(id)
      if (list != null) {
        plannerList = list
        view.setPlannerListData(list.name.value, list.description.value)
      }
    }
  }

  override fun onNameChanged(name: String) {
    nameFlow.tryEmit(name)
  }

  override fun saveNewList(name: String, desc: String?) {
    coroutineScope.launch {
      // Saving is disabled while the new list is written, and the view only gets its id
      // afterwards.
      view.setSaveEnabled(false)
      val id = UUID.randomUUID().toString()
      val list = PlannerList(id = id,
          name = Modifiable(name.trim()),
          description = Modifiable(desc.orEmpty().trim())
      )
      repo.addPlannerList(list)
      view.onNewListSaved(id)
    }
  }

  override fun editList(title: String, desc: String?) {
    val desc = desc.orEmpty()
    coroutineScope.launch {
      // Requires getPlannerList to have loaded a list first, otherwise this does nothing.
      val list = plannerList ?: return@launch
      // The repository is written only when the title or description differs from the cached
      // values, but the view closes either way. Here the title is compared and stored without
      // trimming.
      if (title != list.name.value || desc != list.description.value) {
        list.name.value = title
        list.description.value = desc
        list.modified = true
        repo.setPlannerList(list)
      }
      view.closeView()
    }
  }
}
