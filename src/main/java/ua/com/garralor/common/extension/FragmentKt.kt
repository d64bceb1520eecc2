/*
 * Helpers that let a fragment handle back presses, swap fragments in its parent or child fragment
 * manager, and send or receive results. The goTo, navTo and clearBackstack helpers form one path:
 * goTo passes the fragment's own container id to navTo, which may first empty the back stack, then
 * replaces that container with the target using shared animations. goBack pops the parent back
 * stack and falls back to the activity dispatcher when nothing was popped. Anything using
 * viewLifecycleOwner must run while the fragment's view exists.
 */
package ua.com.garralor.common.extension

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import kotlinx.coroutines.flow.Flow
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.RequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.fragment.setFragmentResult
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.com.garralor.common.R

val Fragment.onBackPressedDispatcher: OnBackPressedDispatcher
    get() = requireActivity().onBackPressedDispatcher

/**
 * The saved state of the fragment's entry on the navigation back stack (a fresh one outside navigation).
 */
val Fragment.savedStateHandle: androidx.lifecycle.SavedStateHandle
    get() = runCatching { androidx.navigation.fragment.NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle }
        .getOrNull() ?: androidx.lifecycle.SavedStateHandle()

/**
 * Returns null when the fragment has no activity; the callback is removed when the view lifecycle
 * is destroyed, and block gets it so it can disable itself.
 */
fun Fragment.addOnBackPressed(
    enabled: Boolean = true,
    block: (onBackPressed: OnBackPressedCallback) -> Unit
): OnBackPressedCallback? {
    return activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner,
        enabled
    ) { block(this) }
}

fun Fragment.addOnBackPressed(enabledFlow: Flow<Boolean>, block: () -> Unit = {}) {
    val callback = onBackPressedDispatcher.addCallback(
        viewLifecycleOwner
    ) { block() }
    // Each Boolean delivered by observe switches the callback on or off, so back presses reach
    // block only while the flow says true.
    observe(enabledFlow) { callback.isEnabled = it }
}

fun Fragment.goTo(target: Fragment, action: GoToAction = GoToAction.AddToBackStack) {
    val fmg = parentFragmentManager
    // The fragment's id is the container it sits in, so the target takes this fragment's place.
    fmg.navTo(id, target, action)
}

fun Fragment.goBack() {
    // popBackStackImmediate returns false when the stack is empty; only then is the back press
    // handed to the activity.
    if (!parentFragmentManager.popBackStackImmediate()) {
        onBackPressedDispatcher.onBackPressed()
    }
}

fun Fragment.replace(fragment: Fragment, frameId: Int, addToBackStack: Boolean = false) {
    childFragmentManager.commit {
        replace(frameId, fragment)
        if (addToBackStack) addToBackStack(null)
    }
}

fun Fragment.add(fragment: Fragment, containerId: Int) {
    childFragmentManager.commit {
        add(containerId, fragment)
    }
}

fun Fragment.remove(containerId: Int) {
    childFragmentManager.commit {
        // The lookup runs inside the transaction block; with no fragment in the container an empty
        // transaction is committed.
        val fragment = childFragmentManager.findFragmentById(containerId)
        if (fragment != null) remove(fragment)
    }
}

fun Fragment.remove(fragment: Fragment) {
    childFragmentManager.commit {
        remove(fragment)
    }
}

fun FragmentManager.clearBackstack() {
    // popBackStack is asynchronous, so the count is read once and one pop is queued per entry;
    // three entries give three queued pops.
    for (i in 0 until backStackEntryCount) {
        popBackStack()
    }
}


@Suppress("unused")
fun <R : Any?> Fragment.goBack(requestKey: RequestKey, result: R, accessor: ResultAccessor<R>) {
    // The result is set before popping so the listener on the previous screen receives it.
    setFragmentResult(requestKey, result, accessor)
    goBack()
}

fun FragmentManager.navTo(containerId: Int, target: Fragment, action: GoToAction?) {
    if (action == GoToAction.ClearBackStack) {
        clearBackstack()
    }

    val transaction = beginTransaction().setCustomAnimations(
        R.anim.common_enter,
        R.anim.common_exit,
        R.anim.common_pop_enter,
        R.anim.common_pop_exit
    )
    transaction.replace(containerId, target)
    // Only AddToBackStack records an entry, named after the target class; Replace, ClearBackStack
    // and null replace without one.
    if (action == GoToAction.AddToBackStack) {
        transaction.addToBackStack(target::class.simpleName)
    }
    transaction.commit()
}

/** Hands each result sent back under [requestKey] (e.g. by navBack) to [onResult]. */
fun <R> Fragment.setOnResultListener(requestKey: ExtRequestKey<R>, onResult: (result: R) -> Unit) =
    setFragmentResultListener(requestKey, onResult)
