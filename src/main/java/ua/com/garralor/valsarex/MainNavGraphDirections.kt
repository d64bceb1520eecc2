/*
 * Exposes the toContainer action as an ActionOnlyNavDirections that carries no arguments.
 */
package ua.com.garralor.valsarex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavGraphDirections private constructor() {
  companion object {
    public fun toContainer(): NavDirections = ActionOnlyNavDirections(R.id.toContainer)
  }
}
