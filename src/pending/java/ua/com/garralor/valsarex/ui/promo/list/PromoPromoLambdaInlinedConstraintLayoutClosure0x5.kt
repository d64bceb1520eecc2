/*
 * Draws one promo entry's image, title and optional remaining-time label inside a given
 * ConstraintLayout scope, as a composable lambda object. Each call writes the shared tracker
 * state, saves the scope's helpers hash, resets the scope, then declares three refs and constrains
 * each child. If the hash differs once the children are declared, onHelpersChanged is scheduled
 * through SideEffect.
 */
package ua.com.garralor.valsarex.ui.promo.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import ua.tortevio.core.ui.compose.AsyncImage
import ua.com.garralor.common.R

class PromoPromoLambdaInlinedConstraintLayoutClosure0x5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageModifier: Modifier,
    private val model: PromoModel,
    private val minLines: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Saved before reset so the later check can tell whether this pass changed the declared
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier refs and helpers so createRefs starts from scratch on every call.
        scope.reset()
        scope.run {
            // All three refs are created in a fixed order, even when no date label is shown.
            val (image, title, date) = createRefs()
            AsyncImage(
                modifier = imageModifier.constrainAs(image, remember { PromoPromoClosure1x1x1x1 }),
                model = model.image,
                placeholder = painterResource(R.drawable.img_placeholder),
                contentScale = ContentScale.FillWidth,
            )
            // Shows at most two lines, ending in an ellipsis; minLines sets the smallest height.
            Text(
                text = model.title,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                minLines = minLines,
                modifier = Modifier.constrainAs(title, remember(image) { PromoPromoClosure1x1x2x1(image) })
                    .padding(start = 12.dp, top = 24.dp, end = 2.dp, bottom = 12.dp)
            )
            // The label is emitted only when remainTimeSpan is not null.
            model.remainTimeSpan?.let {
                RemainTimeSpan(
                    Modifier.constrainAs(date, remember(image) { PromoPromoClosure1x1x3x1x1(image) }),
                    it
                )
            }
        }
        @Suppress("KotlinConstantConditions")
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after this composition is applied, not while composing.
            SideEffect(onHelpersChanged)
        }
    }
}
