/*
 * Supplies a fragment's argument bundle as a function for navigation argument reading.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundle(private val fragment: Fragment) : () -> Bundle {
	override fun invoke(): Bundle {
		// Throws IllegalStateException when the fragment has no arguments.
		return fragment.arguments
			?: error("Fragment $fragment has null arguments")
	}
}
