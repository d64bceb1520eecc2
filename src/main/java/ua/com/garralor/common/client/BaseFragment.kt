package ua.com.garralor.common.client

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment with a view binding: [binding] is valid between onCreateView and onDestroyView;
 * [setUpView] then [setUpObservers] run once the view is created.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null
    val binding: VB get() = checkNotNull(_binding) { "binding read outside the view's lifetime" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun setUpView() {}
    open fun setUpObservers() {}
}
