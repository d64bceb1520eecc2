/*
 * Builds the background drawable set behind an active master category: a Material shape whose
 * top-right and bottom-right corners use custom treatments of 9 dp, tinted white.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.valsarex.ui.custom.OutsideLeftRoundedCornerTreatment
import ua.com.garralor.valsarex.ui.custom.OutsideTopRoundedCornerTreatment

internal fun OutsideBackground(context: Context): Drawable {
	return MaterialShapeDrawable(
		ShapeAppearanceModel.builder()
			.setTopRightCorner(OutsideLeftRoundedCornerTreatment(dpToPx(9F)))
			.setBottomRightCorner(OutsideTopRoundedCornerTreatment(dpToPx(9F)))
			.build()
	).apply {
		// The tint comes from the common module's white colour, resolved against the given
		// context.
		setTint(ContextCompat.getColor(context, R.color.white))
	}
}
