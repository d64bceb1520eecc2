/*
 * Returns the wrapped fragment wherever a function producing a fragment is expected.
 */
package ua.com.garralor.survey.ui.question

import androidx.fragment.app.Fragment

class QuestionFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
