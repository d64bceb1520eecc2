/*
 * Singleton function that inflates the feedback view binding, so it can be passed wherever a
 * three-argument inflate lambda is expected.
 */
package ua.com.garralor.altanix.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.altanix.databinding.MfCreateFeedbackBinding

internal object AltaNixFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> MfCreateFeedbackBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): MfCreateFeedbackBinding = MfCreateFeedbackBinding.inflate(inflater, group, attachToParent)
}
