/*
 * Tags a handler with a class's simple name, or an empty tag when the name is null.
 */
package ua.tortevio.core.coroutines

import kotlin.reflect.KClass

fun <T : Any> ExceptionHandler.tag(klass: KClass<T>): ExceptionHandler = tag(klass.simpleName ?: "")
