/*
 * Inflates McSearchBinding from the given inflater, optional parent and attach flag.
 * SearchFragment hands this object to BaseFragment as its binding factory.
 */
package ua.com.garralor.valsarex.ui.search.manual

import android.view.LayoutInflater
import android.view.ViewGroup

import ua.com.garralor.valsarex.databinding.McSearchBinding

internal object SearchFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> McSearchBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): McSearchBinding {
        return McSearchBinding.inflate(inflater, parent, attach)
    }
}
