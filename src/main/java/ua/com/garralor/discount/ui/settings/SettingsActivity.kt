/*
 * Shows a settings screen where the user can toggle all categories at once, pick a show type in a
 * dialog, and see each category drawn in Compose. The DiResolver passed to start travels in the
 * intent extras and is read back to build both the Localize instance and the view model. The view
 * model's model flow drives the toggle, the show-type label and the category list. Every back
 * navigation saves state through the view model before the activity closes.
 */
package ua.com.garralor.discount.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsSettingsActivityBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.getDiResolver

class SettingsActivity : BaseActivity<DsSettingsActivityBinding>(DsSettingsActivityBinding::inflate),
    LocalizeOwner {

    /**
     * Lazy, so the resolver is read from the intent only when text is first localized.
     */
    override val localize: Localize by lazy { diResolver.getLocalize(getKoin()) }

    /**
     * Re-reads the extras on every access, so the intent must carry extras as start provides, or
     * the non-null assertion throws.
     */
    private val diResolver: DiResolver
        get() = intent.extras!!.getDiResolver()
    private val viewModel: SettingsViewModel by viewModel { parametersOf(diResolver) }

    override fun setUpView() {
        localize {
            binding.appbar.setUp(
                text(R.string.ds_settings_title),
                drawable.common_back_home,
                onBackPressedDispatcher::onBackPressed
            )
            bindText(binding.viewTypeTitleTv, R.string.ds_setting_view_type_title)
            bindText(binding.categoryTitle, R.string.ds_settings_category_view_title)
            bindText(binding.allCategoriesToggle, R.string.ds_filters_category_all)
        }

        binding.allCategoriesToggle.setOnClick(viewModel::onAllCheck)

        binding.categoryViewSettingContainer.setOnClickListener {
            ShowTypesDialogFragment(diResolver).show(supportFragmentManager, null)
        }
        // Nothing is drawn until the view model has emitted its first model
        binding.categories.setMaterial3ThemeContent(localize) {
            val model = viewModel.modelFlow.collectAsState(null).value
            model?.let {
                // These view-based widgets sit outside Compose and are set here each time a new
                // model recomposes the block.
                binding.allCategoriesToggle.isChecked = it.allSelected
                binding.categoryShowStateTitle.text = it.showTypeText
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    it.categories.forEach {
                        Category(it)
                    }
                }
            }
        }
    }

    companion object {
        fun start(context: Context, diResolver: DiResolver) {
            context.startActivity(Intent(context, SettingsActivity::class.java).apply {
                // This is the extra that the diResolver property reads back through getDiResolver.
                putExtra("di_resolver", diResolver)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces default back handling, so onSaveState runs before finish.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.onSaveState()
            finish()
        }
    }
}
