/*
 * Returns the ModuleAnalytics resolved from the Koin scope of callbacks each time it is invoked,
 * passing along the stored qualifier and parameter factory.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.ModuleAnalytics

internal class CategoryTreeFragmentSpecialInlinedInjectDefaultClosure3(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?
) : () -> ModuleAnalytics {
  /**
   * A missing ModuleAnalytics definition in the scope makes Koin throw here.
   */
  public override operator fun invoke(): ModuleAnalytics =
      callbacks.getKoinScope().get<ModuleAnalytics>(ModuleAnalytics::class, qualifier,
      parameters)
}
