/*
 * Shows a tutorial overlay for a window when the profile has tutorials enabled, keeping one
 * TutorialView per Window in a shared map. Each public prepare overload finds the window and the
 * lifecycle owner to wait on, and drops the cached view when its owner is destroyed. It then
 * launches into one main-thread scope that checks the profile flag, waits for RESUMED, shows the
 * handler and cancels itself. Disabling from a view writes the flag off and cancels every pending
 * prepare in that scope.
 */
package ua.com.garralor.common.tutorial

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import android.view.Window
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import ua.tortevio.core.coroutines.ExceptionHandler
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.tutorial.view.TutorialView
import ua.com.garralor.common.tutorial.view.show

class TutorialManager(
    private val profileProvider: ProfileProvider,
    expHandler: ExceptionHandler,
) {

    /**
     * Every launch here is a child of this scope's job, so cancelChildren on that job stops all
     * pending prepares at once.
     */
    private val coroutineScope = MainScope() + expHandler.tag("TutorialManager")
    private val coroutineJob get() = coroutineScope.coroutineContext.job
    private val tutorialViews = mutableMapOf<Window, TutorialView>()

    /**
     * True only while at least one cached view is visible; an empty map gives false.
     */
    val running: Boolean
        get() {
            if (tutorialViews.isEmpty()) return false
            for ((_, view) in tutorialViews) {
                if (view.visible) return true
            }
            return false
        }

    /**
     * The flag is written before cancelChildren, which also cancels this coroutine, so the write
     * finishes first.
     */
    private fun disableTutorials() {
        coroutineScope.launch {
            profileProvider.setTutorialEnabled(false)
            coroutineJob.cancelChildren()
        }
    }

    /**
     * Creates the view on first use per window and reuses it afterwards.
     */
    private fun getTutorialView(window: Window): TutorialView =
        tutorialViews.getOrPut(window) { TutorialView(window) { disableTutorials() } }

    /**
     * Ties the cache entry to the owner's lifetime, so the map does not keep a destroyed window.
     */
    private fun releaseOnDestroy(window: Window, owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) tutorialViews.remove(window)
        })
    }

    /**
     * Returns quietly if the fragment has no view or is detached. The view lifecycle drives
     * showing, while cleanup follows the activity that owns the window.
     */
    fun prepare(fragment: Fragment, handler: TutorialHandler) {
        fragment.view ?: return
        val activity = fragment.activity ?: return
        val window: Window = activity.window
        val lifecycleOwner = fragment.viewLifecycleOwner
        releaseOnDestroy(window, activity)
        prepare(window, lifecycleOwner, handler)
    }

    fun prepare(fragment: DialogFragment, handler: TutorialHandler) {
        val window = fragment.dialog?.window ?: return
        // Falls back to the fragment's own lifecycle when it has no view.
        val lifecycleOwner: LifecycleOwner = if (fragment.view != null) fragment.viewLifecycleOwner else fragment
        releaseOnDestroy(window, fragment)
        prepare(window, lifecycleOwner, handler)
    }

    fun prepare(activity: FragmentActivity, handler: TutorialHandler) {
        val window: Window = activity.window
        val lifecycleOwner = activity
        releaseOnDestroy(window, activity)
        prepare(window, lifecycleOwner, handler)
    }

    /**
     * repeatOnLifecycle runs the block on each move to RESUMED. Cancelling the launched coroutine
     * after the first show ends the repeating, so the handler is shown at most once per prepare
     * call.
     */
    private fun prepare(window: Window, lifecycleOwner: LifecycleOwner, handler: TutorialHandler) {
        coroutineScope.launch {
            if (!profileProvider.isTutorialEnabled()) return@launch

            with(lifecycleOwner) {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    getTutorialView(window).run {
                        show(handler)
                        // The tutorial is shown only once, so stop repeating on later resumes
                        this@launch.cancel()
                    }
                }
            }
        }
    }
}
