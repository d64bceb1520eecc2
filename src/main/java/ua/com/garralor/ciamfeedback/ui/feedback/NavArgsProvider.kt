/*
 * Returns the fragment's arguments on each call and throws IllegalStateException when none were
 * set.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class NavArgsProvider(
    private val fragment: Fragment
) : () -> Bundle by {
    fragment.run {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
}
