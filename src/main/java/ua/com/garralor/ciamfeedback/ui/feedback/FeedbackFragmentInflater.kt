package ua.com.garralor.ciamfeedback.ui.feedback

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.ciamfeedback.databinding.CfFeedbackBinding

/**
 * Helper class for initialization of the [FeedbackFragment] FragmentViewBinding
 */
internal object FeedbackFragmentInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> CfFeedbackBinding by CfFeedbackBinding::inflate
