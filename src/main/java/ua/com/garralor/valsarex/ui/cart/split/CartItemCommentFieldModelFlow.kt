/*
 * Builds a comment field model whose edits show at once and are saved through setComment after
 * three quiet seconds. Edits enter a draft flow via onValueChange; a collector in the given scope
 * copies each into the model, then debounces, saves and writes progress and failure flags back.
 */
package ua.com.garralor.valsarex.ui.cart.split

import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds
import ua.com.garralor.common.sdk.datasource.network.LocalizedError

@OptIn(FlowPreview::class)
internal fun CartItemCommentFieldModelFlow(
  coroutineScope: CoroutineScope,
  initialValue: String?,
  setComment: suspend (value: String?) -> Result<Unit, LocalizedError>
): StateFlow<CartItemCommentFieldModel> {
  val drafty = MutableStateFlow(initialValue)
  val model = MutableStateFlow(
    CartItemCommentFieldModel(
      value = initialValue,
      onValueChange = { drafty.tryEmit(it) }
    )
  )

  // drop skips the initial value the state flow replays, so starting collection does not save the
  // unchanged comment.
  drafty
    .drop(count = 1)
    .onEach { newValue -> model.update { it.copy(value = newValue) } }
    .debounce(timeout = 3.seconds)
    // Emits (isProgress, isError) before and after each save
    .transformLatest { newValue ->
      emit(value = true to false)
      // A null draft is saved as an empty string; a newer debounced draft cancels this save.
      val result = setComment(newValue.orEmpty())
      emit(value = false to result.isErr)
    }
    .onEach { (isProgress, isError) ->
      model.update { it.copy(setting = isProgress, failed = isError) }
    }
    .launchIn(scope = coroutineScope)

  return model
}
