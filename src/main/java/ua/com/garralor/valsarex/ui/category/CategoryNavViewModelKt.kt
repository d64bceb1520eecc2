/*
 * Adds a LifecycleOwner extension that observes a CategoryNavViewModel's navigation flow and
 * passes each destination to the navigate callback.
 */
@file:JvmName("CategoryNavViewModelKt")

package ua.com.garralor.valsarex.ui.category

import androidx.lifecycle.LifecycleOwner
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.ui.container.ContainerNav

fun LifecycleOwner.observe(viewModel: CategoryNavViewModel, navigate: (ContainerNav.Destination) -> Unit) =
        viewModel.navFlow.observe(this, navigate)
