/*
 * Extensions for Epoxy that find models by position or by predicate, and that report the previous
 * and current model lists after each build.
 */
package ua.com.garralor.common.client.adapter.epoxy

import android.os.Handler
import android.os.Looper
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel

/**
 * Positions outside 0 to itemCount - 1 give null instead of reaching getModelAtPosition.
 */
fun EpoxyControllerAdapter.getModelAtPositionOrNull(position: Int): EpoxyModel<*>? {
    return if (position in 0 until itemCount) getModelAtPosition(position) else null
}

fun EpoxyController.getModelPosition(predicate: (EpoxyModel<*>) -> Boolean): Int? {
    val model = adapter.copyOfModels.firstOrNull(predicate)
        ?: return null

    // A negative position means the adapter no longer holds the model, so it becomes null.
    return adapter.getModelPosition(model).takeIf { it >= 0 }
}

fun <C : EpoxyController> C.onModelsChanged(
    block: C.(previousModels: List<EpoxyModel<*>>, models: List<EpoxyModel<*>>) -> Unit
) = apply {
    adapter.onModelsChanged { previousModels, models ->
        block(this, previousModels, models)
    }
}

fun EpoxyControllerAdapter.onModelsChanged(
    block: (previousModels: List<EpoxyModel<*>>, models: List<EpoxyModel<*>>) -> Unit
) {
    val handler = Handler(Looper.getMainLooper())
    // A snapshot taken at registration, so the first callback's previous list is the set of models
    // present then.
    var copyModels = copyOfModels

    addModelBuildListener {
        val previousModels = copyModels
        val models = copyOfModels
        copyModels = models

        // Posting runs the block on the main looper after the build listener returns.
        handler.post {
            block(previousModels, models)
        }
    }
}
