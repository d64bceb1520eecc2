/*
 * Holds a cached composable lambda that draws the close-circle icon, so the same instance is
 * reused rather than recreated.
 */
package ua.com.garralor.loyalty.ui.registration.card.enter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import ua.tortevio.core.ui.compose.Icon
import ua.com.garralor.common.R

internal object ComposableSingletonsEnterCardNumberFragmentKt {
  internal val `lambda$1446317594`: Function2<Composer, Int, Unit> = composableLambdaInstance(1446317594,
      false, { composer: Composer, changed: Int ->
    if ((changed and 3) != 2 || !composer.skipping) {
      Icon(R.drawable.ic_close_circled_transparent)
    } else {
      composer.skipToGroupEnd()
    }
  }) as Function2<Composer, Int, Unit>
}
