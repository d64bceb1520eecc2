/*
 * Maps each emitted Preferences snapshot to the value under one key, emitting null downstream when
 * the key is absent.
 */
package ua.tortevio.core.datastore

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

private class PreferenceFlowCollector<T>(
	private val downstream: FlowCollector<T?>,
	private val key: Preferences.Key<T?>,
) : FlowCollector<Preferences> {

	override suspend fun emit(value: Preferences) =
		downstream.emit(value[key])
}
