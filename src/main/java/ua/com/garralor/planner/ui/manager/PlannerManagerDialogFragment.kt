/*
 * Shows a dialog for creating a new planner list or editing an existing one, where the mode is
 * parcelled into the fragment arguments by new() and read back on each access. On view creation
 * the confirm button is wired to the presenter for that mode, title edits are forwarded to it, and
 * the contract View methods let it fill fields, toggle the save button and close the dialog. Host
 * callbacks set through the setters fire on dismiss, success and new-list save. A two-step
 * tutorial is prepared after setup, while an instance restored from saved state dismisses itself
 * instead.
 */
package ua.com.garralor.planner.ui.manager

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.Keep
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf

import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseDialogFragment
import ua.com.garralor.common.extension.getEnteredText
import ua.com.garralor.common.extension.setEmojiFilter
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.planner.analytics.CreatePlannerListAnalytics
import ua.com.garralor.planner.databinding.PlannerAddEditListBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.di.TUTORIAL_STORAGE
import ua.com.garralor.planner.repo.TutorialKey

internal class PlannerManagerDialogFragment :
    BaseDialogFragment<PlannerAddEditListBinding>(PlannerAddEditListBinding::inflate),
    PlannerManagerContract.View,
    LocalizeOwner {

    /**
     * Koin resolves the presenter lazily on first access, passing this fragment as its parameter
     * so it can call back through the View contract.
     */
    override val presenter: PlannerManagerContract.Presenter by inject { parametersOf(this) }

    override val localize: Localize by inject(LOCALIZE)
    private val analytics: CreatePlannerListAnalytics by inject()

    private val tutorialManager: TutorialManager by inject()
    /**
     * Storage is looked up from the Koin scope only when the handler calls getStorage; the single
     * AddEditList group has 12 dp vertical padding and runs its two steps in declaration order.
     */
    private val tutorialHandler =
        TutorialHandler(
            getStorage = { getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE) },
        ) {
            group(TutorialKey.AddEditList, paddings = TutorialPaddings(vertical = 12.dp)) {
                step(block = PlannerManagerDialogFragmentTutorialHandlerClosure2x1x1(this@PlannerManagerDialogFragment))
                step(block = PlannerManagerDialogFragmentTutorialHandlerClosure2x1x2(this@PlannerManagerDialogFragment))
            }
        }

    /**
     * These callbacks live only in instance fields, so a recreated fragment starts with all three
     * null.
     */
    private var onSuccess: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var onNewListAdded: ((String) -> Unit)? = null

    /**
     * Reads the "mode" argument on every access; the !! throws if the fragment was created without
     * new() supplying it.
     */
    private val mode: Mode
        get() {
            val args = requireArguments()

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("mode", Mode::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Mode>("mode")
            }!!
        }

    /**
     * Each subtype writes its own parcel format: Create writes a marker int that createFromParcel
     * reads and discards before returning the singleton, while Edit writes only listId.
     */
    sealed class Mode: Parcelable {
        @Keep
        object Create: Mode(), Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
            override fun describeContents() = 0
            @JvmField
            val CREATOR = object : Parcelable.Creator<Create> {
                override fun createFromParcel(parcel: Parcel): Create {
                    parcel.readInt()
                    return Create
                }

                override fun newArray(size: Int) = arrayOfNulls<Create>(size)
            }
        }

        @Keep
        data class Edit(val listId: String): Mode(), Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(listId) }
            override fun describeContents() = 0
            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Edit> {
                    override fun createFromParcel(parcel: Parcel): Edit {
                        // A null string in the parcel makes the !! throw here.
                        return Edit(parcel.readString()!!)
                    }

                    override fun newArray(size: Int) = arrayOfNulls<Edit>(size)
                }
            }
        }
    }

    fun setOnSuccess(onSuccess: (() -> Unit)?) {
        this.onSuccess = onSuccess
    }

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    fun setOnNewListAdded(onNewListAdded: ((String) -> Unit)?) {
        this.onNewListAdded = onNewListAdded
    }

    private fun setUpView() {
        // Create sends the raw field text and starts with save disabled until the presenter
        // enables it; Edit asks the presenter to load the list so setPlannerListData can prefill
        // both fields, and reads them with getEnteredText.
        when (val currentMode = mode) {
            is Mode.Create -> {
                binding.confirmFab.setOnClickListener {
                    presenter.saveNewList(
                        binding.newListTitleEt.text.toString(),
                        binding.newListDescriptionEt.text.toString(),
                    )
                    // Logged on every click right after the save request, whatever its outcome.
                    analytics.logCreateList()
                }
                setSaveEnabled(false)
            }

            is Mode.Edit -> {
                presenter.getPlannerList(currentMode.listId)
                binding.confirmFab.setOnClickListener {
                    presenter.editList(binding.newListTitleEt.getEnteredText(), binding.newListDescriptionEt.getEnteredText())
                }
            }
        }

        binding.closeDialogIv.setOnClickListener {
            dismiss()
        }

        // Each title change reaches the presenter, which can respond through setSaveEnabled.
        binding.newListTitleEt.setOnTextChangeListener(
            { presenter.onNameChanged(it) }
        )

        binding.newListTitleEt.setEmojiFilter()
        binding.newListDescriptionEt.setEmojiFilter()
    }

    /**
     * dismiss() runs first, so onDismiss fires before onSuccess; onNewListSaved then adds
     * onNewListAdded as a third call.
     */
    override fun closeView() {
        dismiss()
        onSuccess?.invoke()
    }

    /**
     * Every dismissal through this method, including the close icon, notifies the host before the
     * fragment is removed.
     */
    override fun dismiss() {
        onDismiss?.invoke()
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window background is made transparent and the keyboard starts hidden.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            // Once the dialog is shown, its window is stretched to full width with height
            // following the content.
            setOnShowListener {
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }
    }

    override fun onNewListSaved(plannerId: String) {
        closeView()
        onNewListAdded?.invoke(plannerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A restored instance skips setup and closes at once; its onDismiss is null at this point,
        // so the host is not notified.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        setUpView()
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun setPlannerListData(name: String, desc: String) {
        binding.newListTitleEt.setText(name, TextView.BufferType.EDITABLE)
        binding.newListDescriptionEt.setText(desc, TextView.BufferType.EDITABLE)
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.confirmFab.isEnabled = enabled
    }

    companion object {
        /**
         * Builds the fragment with its mode stored under the "mode" key that the mode getter
         * reads.
         */
        fun new(mode: Mode) = PlannerManagerDialogFragment().apply {
            arguments = bundleOf("mode" to mode)
        }
    }

}
