/*
 * Adds the warning icon to a fragment's toolbar. Tapping it opens WarningMenuDialogFragment in the
 * child fragment manager, and its visibility follows warningFlow from a Koin-provided
 * WarningMenuItemViewModel.
 */
package ua.com.garralor.welvinix.ui.error.warning

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.extension.observe
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.ui.error.warning.menu.WarningMenuDialogFragment

fun Fragment.setUpWarningMenuItem(toolbar: Toolbar) {
    toolbar.inflateMenu(R.menu.free_buses_warning_menu)
    val warningMenuItem =
        toolbar.menu.findItem(R.id.free_buses_warning_menu_item)

    warningMenuItem
        .setOnMenuItemClickListener {
            WarningMenuDialogFragment()
                .show(childFragmentManager, null)
            // Returning true marks the click as handled.
            true
        }

    val warningMenuItemViewModel: WarningMenuItemViewModel by viewModel()
    observe(warningMenuItemViewModel.warningFlow) {
        // Each emitted Boolean shows or hides the icon.
        warningMenuItem.isVisible = it
    }
}
