// Stand-in for names of kotlin-result (com.michael-bull.kotlin-result) that the served 1.1.20 lacks:
// the tree calls onOk/onErr and reads isOk/isErr/value/error on an un-narrowed Result.
package com.github.michaelbull.result

val <V, E> Result<V, E>.isOk: Boolean get() = this is Ok

val <V, E> Result<V, E>.isErr: Boolean get() = this is Err

/** The value of an Ok; reading it from an Err throws. */
@Suppress("UNCHECKED_CAST")
val <V, E> Result<V, E>.value: V
    get() = if (this is Ok) value else throw UnwrapException("called Result.value on $this")

/** The error of an Err; reading it from an Ok throws. */
val <V, E> Result<V, E>.error: E
    get() = if (this is Err) error else throw UnwrapException("called Result.error on $this")

inline fun <V, E> Result<V, E>.onOk(action: (V) -> Unit): Result<V, E> = onSuccess(action)

inline fun <V, E> Result<V, E>.onErr(action: (E) -> Unit): Result<V, E> = onFailure(action)
