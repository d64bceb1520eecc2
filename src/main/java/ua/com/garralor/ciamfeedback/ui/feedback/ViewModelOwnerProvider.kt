package ua.com.garralor.ciamfeedback.ui.feedback

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner
 */
internal class ViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
