package ua.com.garralor.common.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects [flow] while [owner] is at least started; collection stops when it stops and starts
 * over when it starts again.
 */
@JvmName("observeFlow")
fun <T> observe(owner: LifecycleOwner, flow: Flow<T>, block: suspend (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { block(it) } }
    }

@JvmName("observeLiveData")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    liveData.observe(owner) { block(it) }

fun <T> LifecycleOwner.observe(flow: Flow<T>, block: suspend (T) -> Unit): Job = observe(this, flow, block)

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) = observe(this, liveData, block)

/** A fragment observes for the life of its view (of itself while it has none). */
fun <T> Fragment.observe(flow: Flow<T>, block: suspend (T) -> Unit): Job = observe(lifecycleOwner(), flow, block)

fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) = observe(lifecycleOwner(), liveData, block)

fun <T> Flow<T>.observe(owner: LifecycleOwner, block: suspend (T) -> Unit): Job = observe(owner, this, block)

private fun Fragment.lifecycleOwner(): LifecycleOwner = if (view != null) viewLifecycleOwner else this
