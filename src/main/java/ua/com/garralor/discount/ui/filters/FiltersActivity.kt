/*
 * Hosts the filters screen: the activity is opened through start with a parcelable DiResolver in
 * its intent, reads it lazily, and uses it both to build FiltersViewModel through Koin parameters
 * and to obtain the Localize that binds header texts. On first creation it places FiltersFragment
 * in the container. The reset button's selected state mirrors the model's clearEnabled flag and
 * decides whether a click calls onReset.
 */
package ua.com.garralor.discount.ui.filters

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.R.string
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsFiltersActivityBinding
import ua.com.garralor.discount.di.DiResolver
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FiltersActivity : BaseActivity<DsFiltersActivityBinding>(DsFiltersActivityBinding::inflate), LocalizeOwner {

    companion object {
        fun start(context: Context, diResolver: DiResolver) {
            val intent = Intent(context, FiltersActivity::class.java)
            // The "di_resolver" key must match the one read in resolveDiResolver, which throws if
            // the extra is absent.
            intent.putExtra("di_resolver", diResolver)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the intent extras are read only on first use, which is first needed when onCreate
     * builds the fragment.
     */
    private val diResolver: DiResolver by lazy {
        resolveDiResolver()
    }

    private val viewModel: FiltersViewModel by viewModel {
        createViewModelParameters()
    }

    override val localize: Localize by lazy {
        resolveLocalize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the fragment manager restores the fragment, and
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment, FiltersFragment(diResolver))
                .commit()
        }

        setupView()
        setupObservers()
    }

    private fun setupObservers() {
        localize {
            bindText(binding.filtersTitle, string.common_filters_title)
            bindText(binding.filtersResetSettings, string.common_reset_title)
        }

        observe(viewModel.modelFlow, ::updateResetButton)
    }

    private fun resolveDiResolver(): DiResolver {
        val bundle = intent.extras!!
        // From Tiramisu on, the class-typed overload is used; older releases only have the untyped
        // one.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("di_resolver", DiResolver::class.java)
        } else {
            bundle.getParcelable<DiResolver>("di_resolver")
        }
        return parcelable!!
    }

    private fun createViewModelParameters(): ParametersHolder {
        return parametersOf(diResolver)
    }

    private fun updateResetButton(model: FiltersModel?) {
        // A null model counts as not clearable, so the button stays unselected.
        binding.filtersResetSettings.isSelected = model?.clearEnabled ?: false
    }

    private fun resolveLocalize() =
        diResolver.getLocalize(getKoin())

    private fun setupView() {
        binding.filtersCloseButton.setOnClickListener { onCloseClick() }
        // Starting unselected makes reset clicks do nothing until the model reports clearEnabled
        // as true.
        binding.filtersResetSettings.isSelected = false

        binding.filtersResetSettings.setOnClickListener {
            if (it.isSelected) {
                viewModel.onReset()
            }
        }
    }

    private fun onCloseClick() {
        onBackPressedDispatcher.onBackPressed()
        // Back is dispatched first and the stack is checked afterwards; once it is empty, the
        // title, close icon and visible reset button of the top-level header are restored.
        if (supportFragmentManager.backStackEntryCount == 0) {
            localize {
                bindText(binding.filtersTitle, string.common_filters_title)
            }
            binding.filtersCloseButton.setImageResource(drawable.ic_home_close)
            binding.filtersResetSettings.visibility = View.VISIBLE
        }
    }
}
