package ua.tortevio.core.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Updates the value only while there is one: a null value stays null. */
fun <T : Any> MutableStateFlow<T?>.notNullUpdate(function: (T) -> T) = update { it?.let(function) }
