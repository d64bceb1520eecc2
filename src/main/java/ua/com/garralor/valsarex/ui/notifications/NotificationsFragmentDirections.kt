/*
 * Provides navigation directions out of the notifications screen: toPromotions returns an
 * argument-free action targeting R.id.toPromotions.
 */
package ua.com.garralor.valsarex.ui.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.com.garralor.valsarex.R

public abstract class NotificationsFragmentDirections private constructor() {
  public companion object {
    public fun toPromotions(): NavDirections = ActionOnlyNavDirections(R.id.toPromotions)
  }
}
