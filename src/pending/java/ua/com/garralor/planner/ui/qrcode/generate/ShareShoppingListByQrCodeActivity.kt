/*
 * Shows a QR code and a share button for the planner list whose id arrives as an intent extra. A
 * presenter, injected with this activity as a parameter, loads list data for the option picked in
 * a sliding selector. It calls back into the view methods to show progress, the list title, the QR
 * image, errors, a retry option or a deleted-list dialog. The link given to showQrCodeFor is kept
 * so the share button can send it as plain text through the system chooser. A tutorial group is
 * prepared in onCreate, but its guard waits until setLinkSharingEnabled has been called once.
 */
package ua.com.garralor.planner.ui.qrcode.generate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.snackbar.Snackbar
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.custom.SlidingSelector
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.common.util.encodeAsQrAndSetBitmap
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerShareListByQrCodeBinding
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey
import ua.com.garralor.planner.ui.LoyaltyActivity

class ShareShoppingListByQrCodeActivity :
    LoyaltyActivity<ShareShoppingListByQrCodeContract.Presenter, PlannerShareListByQrCodeBinding>(
        PlannerShareListByQrCodeBinding::inflate
    ),
    ShareShoppingListByQrCodeContract.View {

    companion object {
        private const val EXTRA_PLANNER_LIST_ID = "planner_list_id"

        /**
         * The id stored here is the only way plannerListId gets a value; starting the activity
         * another way makes that getter throw.
         */
        fun start(context: Context, listId: String) {
            context.startActivity(Intent(context, ShareShoppingListByQrCodeActivity::class.java).apply {
                putExtra(EXTRA_PLANNER_LIST_ID, listId)
            })
        }
    }

    /**
     * parametersOf(this) hands this activity to the presenter's Koin definition.
     */
    override val presenter: ShareShoppingListByQrCodeContract.Presenter by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters = { parametersOf(this) }
    )

    /**
     * Read from the intent on each access; the non-null assertion throws if the extra is absent.
     */
    private val plannerListId get() = intent.getStringExtra(EXTRA_PLANNER_LIST_ID)!!

    private val tutorialManager: TutorialManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Stays false until setLinkSharingEnabled sets it; the tutorial guard suspends on first { it }
     * until then.
     */
    private val tutorialReadyFlow = MutableStateFlow(false)
    private val tutorialHandler = TutorialHandler(
        { getKoinScope().get<TutorialStorage>(qualifier = TUTORIAL_STORAGE) }
    ) {
        group(
            group = TutorialKey.shareByQrCode,
            // The tutorial starts only once link sharing has been set up
            guard = {
                tutorialReadyFlow.first { it }
            },
            tutorialSteps = ShareShoppingListByQrCodeActivityTutorialHandlerClosure2x2(this@ShareShoppingListByQrCodeActivity)
        )
    }

    /**
     * Assigned in setUpErrorMessage; calling showErrorMessage before setUpView has run would
     * throw, because the property is not yet initialised.
     */
    private lateinit var errorSnackbar: Snackbar

    /**
     * Holds the latest link from showQrCodeFor and is null until the presenter delivers one.
     */
    private var shareLink: String? = null

    override fun setUpView() {
        with(binding) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            shareTypeSelector.setOnOptionSelectedListener(object :
                SlidingSelector.OnOptionSelectedListener {
                override fun onOptionSelected(position: Int) {
                    // The selector position is passed straight to the presenter as the share type.
                    presenter.getPlannerListData(plannerListId, position)
                }
            })
            setUpErrorState()
            shareLinkBtn.setOnClickListener {
                startActivity(Intent.createChooser(
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareLink)
                        type = "text/plain"
                    },
                    null
                ))
            }
            // Index 2 selects the third option as the initial share type.
            shareTypeSelector.selectedOption = 2
        }
    }

    private fun setUpErrorState() {
        // The snackbar action and the retry icon share this listener, which reloads using whatever
        // option is selected at click time.
        val onRetryClickListener: (View) -> Unit = {
            presenter.getPlannerListData(
                plannerListId,
                binding.shareTypeSelector.selectedOption
            )
        }
        setUpErrorMessage(onRetryClickListener)
        binding.retryIv.setOnClickListener(onRetryClickListener)
    }

    override fun setLinkSharingEnabled(enabled: Boolean) {
        binding.shareLinkBtn.isEnabled = enabled
        // Marks the tutorial ready whatever the value of enabled, so the tutorial can start even
        // while sharing is disabled.
        tutorialReadyFlow.value = true
    }

    override fun showQrCodeFor(modeShareLink: String) {
        shareLink = modeShareLink
        binding.qrcodeIv.encodeAsQrAndSetBitmap(modeShareLink)
    }

    override fun showProgress() {
        with(binding) {
            // The retry icon is hidden while loading; showRetryOption makes it visible again.
            retryIv.isVisible = false
            qrcodeProgressLayout.isVisible = true
        }
    }

    override fun hideProgress() {
        binding.qrcodeProgressLayout.isVisible = false
    }

    override fun showShoppingListName(name: String) {
        supportActionBar?.title = name
    }

    override fun showErrorMessage(message: String?) {
        // When message is null, the snackbar keeps the text it last showed.
        message?.let { errorSnackbar.setText(it) }
        errorSnackbar.show()
    }

    override fun showRetryOption() {
        // The placeholder replaces the last QR bitmap, but shareLink keeps the previous link.
        binding.qrcodeIv.setImageResource(R.drawable.img_qrcode_placeholder_unhappy)
        binding.retryIv.isVisible = true
    }

    override fun showPlannerListWasDeleted() {
        showConfirmDialog(
            this,
            title = resources.getString(R.string.share_shopping_list_deleted_warning_title),
            description = resources.getString(R.string.share_shopping_list_deleted_warning_description),
            btn1Text = CommonR.string.common_dialog_action_ok,
            listener1 = { finish() }
        )
    }

    private fun setUpErrorMessage(onClickAction: (View) -> Unit) {
        // Built once, anchored to binding.container, and reused by every showErrorMessage call.
        errorSnackbar = Snackbar.make(binding.container, "", Snackbar.LENGTH_SHORT).apply {
            view.setBackgroundResource(CommonR.color.tall_poppy)
            setAction(R.string.retry, onClickAction)
            setActionTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tutorial is prepared only after super.onCreate, so the activity is already set up
        // when the manager receives it.
        tutorialManager.prepare(this, tutorialHandler)
    }
}
