/*
 * Shows the user's personal profile data and lets them edit the name, birthday, gender and family
 * status. Data comes from the activity-scoped view model: whole models are rendered by showData,
 * and single-field changes by updateProfile. User choices go back to the view model through its
 * choose and change methods. setUpView builds both dropdown popups once and keeps them in fields,
 * so the choice handlers can dismiss the right one. The arrow rotation follows the popup state:
 * showChooser turns the arrow over, and the dismiss listener turns it back.
 */
package ua.com.garralor.profile.ui.personal.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.DatePickerFragment
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileDropdownChooserBinding
import ua.com.garralor.profile.databinding.ProfilePersonalBaseBinding
import ua.com.garralor.profile.ui.FieldType
import ua.com.garralor.profile.ui.common.showEditFullName
import ua.com.garralor.profile.ui.personal.PersonalModel

class PersonalBaseFragment
    : BaseFragment<ProfilePersonalBaseBinding>(ProfilePersonalBaseBinding::inflate) {

    // Scoped to the activity, so other fragments of the same activity get this same view model
    // instance.
    private val viewModel: PersonalBaseViewModel by activityViewModel()

    // Assigned in setUpFamilyStatusChooser; while it is null, chooseMarried still forwards the
    // choice but has no popup to dismiss.
    private var familyStatusPopup: PopupWindow? = null
    private var genderPopup: PopupWindow? = null

    // Built on first use, so the initial date is read from the view model only at that moment, and
    // the same dialog instance is reused afterwards.
    private val datePicker: DatePickerFragment by lazy {
        DatePickerFragment.createPickedDialog(
            viewModel::chooseBirthday,
            viewModel.getUserBirthday()
        )
    }

    override fun setUpView() {
        binding.personalName.setOnClickListener {
            showEditFullNameDialog()
        }
        binding.personalBirthday.setOnClickListener {
            showDatePicker()
        }
        setUpFamilyStatusChooser()
        setUpGenderChooser()
    }

    override fun setUpObservers() {
        // The model flow starts as null until data is loaded; filterNotNull keeps showData from
        // ever receiving null.
        observe(viewModel.modelFlow.filterNotNull()) { ui ->
            showData(ui)
        }
        // Each emission updates a single field, given as the display text paired with the
        // FieldType that picks the view.
        observe(viewModel.personalChangedDataFlow) { changedInfo ->
            updateProfile(changedInfo)
        }
    }

    // Returns without showing anything when the fragment has no context; names not yet loaded are
    // passed as empty strings.
    private fun showEditFullNameDialog() {
        (context ?: return).showEditFullName(
            viewModel.modelFlow.value?.firstName ?: "",
            viewModel.modelFlow.value?.lastName ?: ""
        ) { firstName, lastName ->
            viewModel.onFullNameChanged(firstName, lastName)
        }
    }

    private fun showData(ui: PersonalModel) {
        binding.personalName.text = ui.formattedName
        binding.personalBirthdayValue.text = ui.formattedBirthday
        binding.personalGenderValue.text = ui.formattedGender
        binding.personalFamilyStatusValue.text = ui.formattedFamilyStatus
    }

    private fun updateProfile(changedInfo: Pair<String, FieldType>) {
        val (text, type) = changedInfo
        when (type) {
            FieldType.NAME -> {
                binding.personalName.text = text
            }
            FieldType.BIRTHDAY -> {
                binding.personalBirthdayValue.text = text
            }
            FieldType.GENDER -> {
                binding.personalGenderValue.text = text
            }
            FieldType.FAMILY_STATUS -> {
                binding.personalFamilyStatusValue.text = text
            }
            else -> {}
        }
    }

    private fun setUpFamilyStatusChooser() {
        // The container supplies layout parameters for inflation but the view is not attached to
        // it, because the popup takes it as its content.
        val view = ProfileDropdownChooserBinding.inflate(
            layoutInflater,
            binding.extendedProfileInfoContainer,
            false
        )
        view.valueOneTv.setText(R.string.personal_family_unmaried)
        view.valueOneTv.setOnClickListener {
            chooseMarried(false)
        }
        view.valueTwoTv.setText(R.string.personal_family_married)
        view.valueTwoTv.setOnClickListener {
            chooseMarried(true)
        }
        // The dismiss listener resets the arrow however the popup closes, whether by a choice, a
        // back press or a touch outside.
        createPopUpWindow(view.root).apply {
            setOnDismissListener {
                rotateButton(binding.personalFamilyStatusButton, View.GONE)
            }
        }.also { chooserView ->
            binding.personalFamilyStatus.setOnClickListener {
                showChooser(binding.personalFamilyStatus, chooserView, binding.personalFamilyStatusButton)
            }
            familyStatusPopup = chooserView
        }
    }

    // The choice is recorded before the popup is closed, so it is sent even if there is no popup.
    private fun chooseMarried(married: Boolean) {
        viewModel.chooseMarried(married)
        familyStatusPopup?.let { hideChooser(it, binding.personalFamilyStatusButton) }
    }

    private fun chooseGender(gender: Gender) {
        viewModel.chooseGender(gender)
        genderPopup?.let { hideChooser(it, binding.personalGenderButton) }
    }

    private fun setUpGenderChooser() {
        val view = ProfileDropdownChooserBinding.inflate(
            layoutInflater,
            binding.extendedProfileInfoContainer,
            false
        )
        view.valueOneTv.setText(R.string.personal_gender_female)
        view.valueOneTv.setOnClickListener {
            chooseGender(Gender.Female)
        }
        view.valueTwoTv.setText(R.string.personal_gender_male)
        view.valueTwoTv.setOnClickListener {
            chooseGender(Gender.Male)
        }
        createPopUpWindow(view.root).apply {
            setOnDismissListener {
                rotateButton(binding.personalGenderButton, View.GONE)
            }
        }.also { chooserView ->
            binding.personalGender.setOnClickListener {
                showChooser(binding.personalGender, chooserView, binding.personalGenderButton)
            }
            genderPopup = chooserView
        }
    }

    private fun createPopUpWindow(view: View) = PopupWindow(context).apply {
        contentView = view
        width = MATCH_PARENT
        height = WRAP_CONTENT
        // A focusable popup receives key events, so a back press closes it, and with the
        // background set below, touches outside close it too.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        elevation = 5f.dpToPx()
        animationStyle = android.R.style.Animation_Dialog
    }

    private fun showChooser(
        anchorView: View,
        chooserView: PopupWindow,
        chooserButton: View,
    ) {
        // getLocationInWindow fills the array with x and y; the popup's top edge is placed at the
        // anchor's bottom, e.g. an anchor at y=300 with height 48 puts the popup at y=348.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        chooserView.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            x,
            y + anchorView.height
        )
        rotateButton(chooserButton, View.VISIBLE)
    }

    private fun hideChooser(
        chooserView: PopupWindow,
        chooserButton: View,
    ) {
        // The dismiss is posted to run after the current click has been handled, while the arrow
        // starts turning back at once; the dismiss listener then asks for the same rotation to 0
        // again.
        binding.extendedProfileInfoContainer.post {
            chooserView.dismiss()
        }
        rotateButton(chooserButton, View.GONE)
    }

    // Turns the arrow over while the chooser is shown and back once it is gone.
    private fun rotateButton(button: View, isVisible: Int) {
        // Only VISIBLE and GONE start an animation; any other value is ignored.
        when (isVisible) {
            View.VISIBLE -> {
                button.animate()
                    .rotation(-180f)
                    .setDuration(DefaultAnimationDuration)
                    .start()
            }
            View.GONE -> {
                button.animate()
                    .rotation(-0f)
                    .setDuration(DefaultAnimationDuration)
                    .start()
            }
        }
    }

    private fun showDatePicker() {
        // Showing a fragment that is already added would throw, so a second tap while the picker
        // is open does nothing.
        if (datePicker.isAdded) return
        datePicker.show(childFragmentManager, DatePicker)
    }

    companion object {

        private const val DatePicker = "date_picker"

        private const val DefaultAnimationDuration = 200L

        /**
         * Factory for creating the fragment from outside; it takes no arguments.
         */
        fun new(): PersonalBaseFragment = PersonalBaseFragment()
    }
}
