/*
 * Exposes a single navigation action, toContainer, built from its action ID and carrying no
 * arguments.
 */
package ua.com.garralor.valsarex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class CategoryTreeNavGraphDirections private constructor() {
  companion object {
    public fun toContainer(): NavDirections = ActionOnlyNavDirections(R.id.toContainer)
  }
}
