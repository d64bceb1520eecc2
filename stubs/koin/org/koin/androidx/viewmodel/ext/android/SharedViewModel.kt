// Stand-in for the Koin 2 names sharedViewModel/getSharedViewModel of koin-android (io.insert-koin),
// which Koin 4.1.1 calls activityViewModel/getActivityViewModel.
@file:OptIn(KoinInternalApi::class)

package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline from: () -> ViewModelStoreOwner = { requireActivity() },
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(T::class, qualifier, from, parameters) }

inline fun <reified T : ViewModel> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    noinline from: () -> ViewModelStoreOwner = { requireActivity() },
    noinline parameters: ParametersDefinition? = null,
): T = getSharedViewModel(T::class, qualifier, from, parameters)

fun <T : ViewModel> Fragment.getSharedViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    from: () -> ViewModelStoreOwner = { requireActivity() },
    parameters: ParametersDefinition? = null,
): T {
    val owner = from()
    return resolveViewModel(
        clazz, owner.viewModelStore, null, defaultViewModelCreationExtras, qualifier, getKoinScope(), parameters,
    )
}
