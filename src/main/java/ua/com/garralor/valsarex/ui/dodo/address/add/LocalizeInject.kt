/*
 * Wraps a lookup of Localize in a function object so the dependency can be resolved on demand from
 * the Koin scope of a component.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

/** Resolves [Localize] from the Koin scope of [callbacks]. */
internal class LocalizeInject(
	private val callbacks: ComponentCallbacks,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : Function0<Localize> {
	/**
	 * Each call does a fresh lookup in the current scope, passing the optional qualifier and
	 * parameters.
	 */
	override fun invoke() = callbacks.getKoinScope().get<Localize>(qualifier, parameters)
}
