/*
 * Gathers a target view, text, labelled points, placement and paddings for one step, which build
 * turns into a TutorialStepView. The setters and point can be called in any order before build.
 * Points keep the order in which they were added.
 */
package ua.com.garralor.common.tutorial

import android.view.Gravity
import android.view.View
import androidx.datastore.preferences.core.Preferences

open class TutorialStepBuilder(private val key: Preferences.Key<Boolean>?, private var below: Boolean, private var paddings: TutorialPaddings?) {

    private var desc: String? = null
    private var title: String? = null

    private var view: View? = null
    private val points = arrayListOf<TutorialStepView.Point>()

    /**
     * Gives null when no view was set, whatever else was configured.
     */
    fun build() = view?.let {
        TutorialStepView(it, title, desc, points, below, paddings)
    }

    fun point(
        view: View?,
        desc: String,
        gravity: Int = Gravity.BOTTOM,
        onHorizontalBorder: Boolean = false,
    ) {
        // A null view is skipped without using up a label, so labels stay consecutive.
        view ?: return
        // Points are labelled with consecutive Cyrillic capital letters starting at U+0410
        val label = '\u0410' + points.size
        points.add(TutorialStepView.Point(view, gravity, label, desc, onHorizontalBorder))
    }

    fun setBelow(below: Boolean) {
        this.below = below
    }

    fun setDesc(desc: String?) {
        this.desc = desc
    }

    fun setPaddings(paddings: TutorialPaddings?) {
        this.paddings = paddings
    }

    fun setView(view: View?) {
        this.view = view
    }
}
