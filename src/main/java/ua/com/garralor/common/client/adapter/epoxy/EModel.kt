/*
 * An Epoxy model base that builds its view by inflating a view binding instead of a layout
 * resource. buildView stores the binding in the root view's tag, and bind code in subclasses reads
 * it back from the same view through getBinding. The span size comes from a mutable field.
 */
package ua.com.garralor.common.client.adapter.epoxy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModel
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflater

/** A view binding's three-argument inflate, e.g. `SomeBinding::inflate`. */
typealias InflateBindFn<VB> = (LayoutInflater, ViewGroup, Boolean) -> VB

abstract class EModel<VB : ViewBinding>(private val inflate: InflateBindFn<VB>) :
    EpoxyModel<View>() {

    /**
     * Returned as the span size whatever the grid's total span count is.
     */
    var spanCount = 1

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View {
        val binding = inflate.invoke(parent.inflater, parent, false)
        binding.root.setTag(R.id.view_binding, binding)

        return binding.root
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {

        return spanCount
    }

    /**
     * The unchecked cast fails, and the `!!` throws, for a view that buildView did not create.
     */
    fun View.getBinding(): VB = getTag(R.id.view_binding)!! as VB

    /** The binding of a view made by buildView, as bind(view) reads it. */
    @JvmName("bindingOf")
    fun getBinding(view: View): VB = view.getBinding()
}
