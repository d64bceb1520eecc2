/*
 * Base for the tag picking tab fragments, all of which inflate the same extended add-tag layout.
 * It forwards onActivityCreated, onViewCreated and onStop to empty hooks that subclasses override.
 * Each hook runs after the matching super call, so the binding and view already exist when the
 * hook is called. Once the view is created, it also starts the empty-state animation on the
 * binding's empty image.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab

import android.os.Bundle
import android.view.View
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.planner.databinding.PlannerAddTagExtendedBinding

abstract class TabBaseFragment :
        BaseFragment<PlannerAddTagExtendedBinding>(PlannerAddTagExtendedBinding::inflate) {

    @Deprecated("before on baseFragment class")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onActivityCreatedAction()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedAction()
        // The empty image view is passed as a lambda rather than read at this point.
        runAnimation(R.drawable.ic_tag_user_empty) { binding.emptyIv }
    }

    override fun onStop() {
        super.onStop()
        onViewStoppedAction()
    }

    /**
     * Called from onActivityCreated
     */
    open fun onActivityCreatedAction() {}

    /**
     * Called from onViewCreated
     */
    open fun onViewCreatedAction() {}

    /**
     * Called from onStop
     */
    open fun onViewStoppedAction() {}

}
