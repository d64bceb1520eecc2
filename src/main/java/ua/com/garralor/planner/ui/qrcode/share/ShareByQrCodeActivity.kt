/*
 * Shows a QR code and a share link for one planner list, whose id arrives in the launching intent.
 * The view model is built with that id. renderModel turns each model it emits into the title,
 * progress layer, QR image, share button and error snackbar, and a separate deleted flow opens a
 * dialog that closes the screen. Each render also sets tutorialReadyFlow to whether data is
 * present. errorSnackbar is lateinit and assigned in setUpView, so a model carrying an error must
 * not be rendered before setUpView has run.
 */
package ua.com.garralor.planner.ui.qrcode.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.send
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.encodeAsQrAndSetBitmap
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerShareListByQrCodeBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey

class ShareByQrCodeActivity :
    BaseActivity<PlannerShareListByQrCodeBinding>(PlannerShareListByQrCodeBinding::inflate) {

    private val localize: Localize by inject(LOCALIZE)
    private val tutorialManager by inject<TutorialManager>()

    /**
     * Created lazily, so listId is read from the intent only on first access.
     */
    private val viewModel: SharePlannerListByQrCodeViewModel by viewModel {
        parametersOf(listId)
    }

    internal val tutorialReadyFlow = MutableStateFlow(false)

    companion object {
        private const val PLANNER_LIST_ID = "planner_list_id"
        // Puts the id under the private extra key, so launching through start is what guarantees
        // that listId can be read.
        fun start(context: Context, listId: String) =
            Intent(context, ShareByQrCodeActivity::class.java).apply {
                putExtra(PLANNER_LIST_ID, listId)
            }.let(context::startActivity)
    }

    private lateinit var errorSnackbar: Snackbar

    /**
     * The getter reads the intent again on each access, and the !! throws if the extra is missing.
     */
    private val listId: String
        get() = intent.getStringExtra(PLANNER_LIST_ID)!!

    /**
     * The storage lambda runs only when the handler asks for storage, not while the activity is
     * being constructed.
     */
    private val tutorialHandler = TutorialHandler(
        getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) }
    ) {
        group(
            TutorialKey.ShareByQrCode,
            beforeExecution = ShareByQrCodeActivityTutorialHandlerClosure2x1(this@ShareByQrCodeActivity),
            steps = ShareByQrCodeActivityTutorialHandlerClosure2x2(this@ShareByQrCodeActivity)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow, ::renderModel)
        observe(viewModel.deletedFlow, ::showDeletedDialog)
    }

    override fun setUpView() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.shareTypeSelector.onOptionSelected = viewModel::onOptionSelected
        // Preselects option 2. The retry actions resend whichever option is selected, so they also
        // start from this value.
        binding.shareTypeSelector.selectedOption = 2
        setUpErrorView()
    }

    private fun renderModel(model: ShareByQrCodeModel) {
        // A model that is loading with null data sets this to false, and a model with loaded data
        // sets it to true.
        tutorialReadyFlow.value = model.data != null
        supportActionBar?.title = model.data?.name
        binding.qrcodeProgressLayout.isVisible = model.loading
        // When data or its url is null, the QR image falls back to the placeholder.
        model.data?.url?.also { binding.qrcodeIv.encodeAsQrAndSetBitmap(it) }
            ?: binding.qrcodeIv.setImageResource(R.drawable.img_qrcode_placeholder_unhappy)
        // The listener is set again on each render so that it captures the latest url. The empty
        // string can only be sent while the button is disabled.
        binding.shareLinkBtn.setOnClickListener { send(model.data?.url ?: "") }
        binding.shareLinkBtn.isEnabled = model.data != null
        // The retry icon is visible only when loading has finished and an error is set.
        binding.retryIv.isVisible = !model.loading && model.error != null
        model.error?.also { errorSnackbar.setText(it).show() }
    }

    /**
     * The Unit parameter only matches the callback type that observe expects. Pressing OK finishes
     * the activity.
     */
    private fun showDeletedDialog(unit: Unit) {
        showConfirmDialog(
            this,
            localize(R.string.share_shopping_list_deleted_warning_title),
            resources.getString(R.string.share_shopping_list_deleted_warning_description),
            ua.com.garralor.common.R.string.common_dialog_action_ok,
            { finish() }
        )
    }

    private fun setUpErrorView() {
        // The snackbar action and the icon both call this listener, which repeats the request for
        // the current selection.
        val retryListener: (View) -> Unit = { viewModel.onOptionSelected(binding.shareTypeSelector.selectedOption) }
        // The empty text is replaced through setText in renderModel before the snackbar is shown.
        errorSnackbar = Snackbar.make(binding.container, "", Snackbar.LENGTH_SHORT).apply {
            view.setBackgroundResource(ua.com.garralor.common.R.color.tall_poppy)
            setAction(R.string.retry, retryListener)
            setActionTextColor(ContextCompat.getColor(context, R.color.white))
        }
        binding.retryIv.setOnClickListener(retryListener)
    }
}
