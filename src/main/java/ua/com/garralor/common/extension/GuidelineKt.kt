package ua.com.garralor.common.extension

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/**
 * The begin offset (px) a guideline has in its ConstraintLayout parent; read by the loyalty card as
 * the expanded positions before it animates them.
 */
val Guideline.guideBegin: Int
    get() = (layoutParams as ConstraintLayout.LayoutParams).guideBegin
