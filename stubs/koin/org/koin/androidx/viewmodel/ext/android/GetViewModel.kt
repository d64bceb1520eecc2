// Stand-in for the Koin 2 name LifecycleOwner.getViewModel(clazz, qualifier, parameters) of koin-android
// (io.insert-koin), which Koin 4.1.1 offers only as the reified getViewModel on activities and fragments.
@file:OptIn(KoinInternalApi::class)

package org.koin.androidx.viewmodel.ext.android

import android.content.ComponentCallbacks
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.viewmodel.resolveViewModel
import kotlin.reflect.KClass

/** The owner is an activity or fragment: its view model store and its Koin scope resolve [clazz]. */
fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null,
): T = resolveViewModel(
    clazz, (this as ViewModelStoreOwner).viewModelStore, null,
    (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    qualifier, (this as ComponentCallbacks).getKoinScope(), parameters,
)
