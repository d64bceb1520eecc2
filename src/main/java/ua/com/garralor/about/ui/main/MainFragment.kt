/*
 * Shows the about content: once its view exists, it asks the navigator to move forward. When the
 * resulting START arrives through LiveData, it puts a ContainerFragment for the chosen tab into
 * its container. The tab comes from the arguments set by the companion new factory.
 */
package ua.com.garralor.about.ui.main

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.about.R
import ua.com.garralor.about.databinding.AboutMainFragmentBinding
import ua.com.garralor.about.ui.AboutModuleState
import ua.com.garralor.about.ui.page.container.ContainerFragment
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.AboutTab
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.replace

internal class MainFragment : BaseFragment<AboutMainFragmentBinding>(AboutMainFragmentBinding::inflate) {

    private val viewModel: MainFragmentViewModel by viewModel()

    /**
     * Created once per fragment instance, so each START puts the same ContainerFragment object
     * into the container.
     */
    private val aboutAuchanFragment: ContainerFragment by lazy { ContainerFragment.new(activeTab) }

    private val activeTab: AboutTab
        get() {
            // Throws when the fragment was built without arguments; create it with new.
            val bundle = requireArguments()
            val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("active_tab", AboutTab::class.java)
            } else {
                bundle.getSerializable("active_tab") as AboutTab?
            }
            return serializable!! as AboutTab
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment add items to the options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From STOP this moves the navigator to START, which comes back as the START that
        // setUpView handles.
        viewModel.proceedToNextState()
    }

    override fun setUpView() {
        observe(viewModel.moduleStateLiveData) { state: AboutModuleState? ->
            if (state == AboutModuleState.START) {
                replace(aboutAuchanFragment, R.id.aboutWidget)
            }
        }
    }

    companion object {
        @Suppress("FunctionName")
        fun new(activeTab: AboutTab): MainFragment = MainFragment().apply {
            arguments = bundleOf("active_tab" to activeTab)
        }
    }
}
