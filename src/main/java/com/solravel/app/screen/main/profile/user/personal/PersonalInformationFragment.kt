/*
 * Shows a user's profile details (names, gender, date of birth, family size, invitation code) and
 * sends edits to PersonalInformationViewModel. The view model's streams, subscribed in
 * observeData, fill the views. Clicks wired in setUpViews are passed to the view model, which
 * answers through those streams: a date click comes back as dateDialogData, which opens a picker
 * whose choice goes to onDateSet. Family size is edited in a dialog whose answer comes back as a
 * fragment result and is passed on to onFamilySizeChanged. Save reads the form fields into a
 * UserInformationForm for onSaveClicked.
 */
package com.solravel.app.screen.main.profile.user.personal

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import com.solravel.app.R
import com.solravel.app.databinding.FragmentPersonalInformationBinding
import com.solravel.app.screen.MainActivity
import com.solravel.app.screen.main.profile.user.password.ChangePasswordFragment
import com.solravel.app.screen.main.profile.user.personal.family.FamilySizeDialogFragment
import com.solravel.app.utils.extension.makeLinks
import com.solravel.app.utils.extension.openWebViewFragment
import com.solravel.app.utils.extension.replace
import com.solravel.app.utils.extension.showDialog
import com.solravel.app.utils.extension.viewBinding
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.fragment.ViewModelFragment
import com.solravel.app.utils.user.entities.Gender
import com.solravel.app.utils.user.entities.LoginMethod
import com.solravel.app.utils.user.entities.Option
import com.solravel.app.utils.user.entities.User
import java.util.Calendar
import java.util.Locale

class PersonalInformationFragment : ViewModelFragment() {

    companion object {
        fun newInstance(): PersonalInformationFragment {
            return PersonalInformationFragment()
        }
    }

    override val layoutRes: Int = R.layout.fragment_personal_information
    override val screenName: String = "profile_settings_information_screen"

    private val binding by viewBinding(FragmentPersonalInformationBinding::bind)

    /**
     * Lazy, so viewModelFactory is only read on first use rather than while the fragment is being
     * constructed. A provider scoped to this fragment returns the same view model after
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PersonalInformationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated, so there is one listener per fragment
        // instance and not a new one each time the view is rebuilt. The bundle keys read in
        // onFamilySizeResult must match those the dialog sets.
        setFragmentResultListener("family_size_request_key") { _, result ->
            onFamilySizeResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscriptions are made before the click handlers are wired, so any answer a click
        // produces already has an observer.
        observeData()
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the event is also logged when the user returns from screens
        // opened on top of this one, such as change password.
        eventsController.logMixpanelEvent(MixpanelEvent.PERSONAL_INFORMATION_SCREEN_OPENED)
    }

    private fun observeData() {
        observe(viewModel.userInformation(), ::setUserInformation)
        observe(viewModel.dateOfBirth(), ::setDateOfBirth)
        // The map must hold all three Calendar keys, or getValue throws. The month is zero-based,
        // as both Calendar and DatePickerDialog expect.
        observe(viewModel.dateDialogData()) { data ->
            showDatePickerDialog(
                data.getValue(Calendar.YEAR),
                data.getValue(Calendar.MONTH),
                data.getValue(Calendar.DAY_OF_MONTH)
            )
        }
        observe(viewModel.userInformationSaved()) { showInfoMessage() }
        observe(viewModel.userInformationReady()) { showUserInformation() }
        observe(viewModel.openChangePassword()) { openChangePassword() }
        observe(viewModel.showFamilySize(), ::setFamilySize)
        observe(viewModel.openFamilySize(), ::openFamilySize)
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.cancel.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.save.setOnClickListener {
            saveUser()
        }

        binding.dateOfBirth.setOnClickListener {
            viewModel.onDateClicked()
        }

        binding.changePassword.setOnClickListener {
            viewModel.onChangePasswordClicked()
        }

        binding.familySize.setOnClickListener {
            viewModel.onFamilySizeClicked()
        }

        initGenderSpinner()
        initDisclaimer()
    }

    private fun initGenderSpinner() {
        // This order sets the order of the options in the spinner.
        val items = listOf(
            Gender.FEMALE,
            Gender.MALE,
            Gender.NON_BINARY,
        ).map { Option(it, getString(it.resId)) }
        val spinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            items
        ).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.genderSpinner.adapter = GenderSpinnerAdapter(spinnerAdapter, requireContext())
    }

    private fun initDisclaimer() {
        val termsAndConditions = getString(R.string.personal_terms_conditions)
        val privacyPolicy = getString(R.string.personal_privacy_policy)

        binding.disclaimer.text =
            getString(R.string.personal_disclaimer, termsAndConditions, privacyPolicy)

        binding.disclaimer.makeLinks(
            termsAndConditions to View.OnClickListener { openTermsAndConditions() },
            privacyPolicy to View.OnClickListener { openPrivacyPolicy() }
        )
    }

    /**
     * The email is display-only, while the three name fields are editable and are read back in
     * saveUser.
     */
    private fun setUserInformation(user: User) = with(binding) {
        email.text = user.email
        firstName.setText(user.firstName)
        secondName.setText(user.secondLastName)
        lastName.setText(user.lastName)
        // The API value is lowercased before it is compared with each apiName. A null, empty or
        // unmatched gender leaves the spinner's current selection unchanged.
        user.gender?.let { gender ->
            val formattedGender = gender.lowercase(Locale.getDefault())
            if (formattedGender.isNotEmpty()) {
                when (formattedGender) {
                    // The indices passed here are each one higher than the option's position in
                    // the list built in initGenderSpinner (FEMALE is at position 0 but selects 1).
                    Gender.FEMALE.apiName -> genderSpinner.setSelection(1)
                    Gender.MALE.apiName -> genderSpinner.setSelection(2)
                    Gender.NON_BINARY.apiName -> genderSpinner.setSelection(3)
                    else -> {}
                }
            }
        }
        // Missing counts show as zero. For example, 2 adults with a null child count is formatted
        // as family_size(2, 0).
        familySize.text = getString(
            R.string.family_size,
            user.familyAdultCount ?: 0,
            user.familyChildrenCount ?: 0
        )
        // The password row appears only when the user's login methods include the password method
        // name.
        passwordLayout.isVisible = user.loginMethods.contains(LoginMethod.PASSWORD.methodName)
        // Both null and empty codes hide the line.
        if (user.referralCodeRegisteredWith.isNullOrEmpty()) {
            registeredWithInvitationCode.isGone = true
        } else {
            registeredWithInvitationCode.text =
                getString(R.string.personal_invitation_code, user.referralCodeRegisteredWith)
            registeredWithInvitationCode.isVisible = true
        }
    }

    private fun showInfoMessage() = (requireActivity() as MainActivity)
        .showInfoMessage(R.string.personal_information_saved)

    private fun openChangePassword() = parentFragmentManager.replace(
        containerRes = R.id.container,
        fragment = ChangePasswordFragment.newInstance(),
        addToBackStack = true
    )

    private fun openTermsAndConditions() {
        requireActivity().openWebViewFragment("https://www.web.example/terminos-y-condiciones/?headless=true")
    }

    private fun openPrivacyPolicy() {
        requireActivity().openWebViewFragment("https://www.web.example/politica-de-privacidad/?headless=true")
    }

    /**
     * If this fragment has no parent fragment, the call does nothing and no dialog opens.
     */
    private fun openFamilySize(familySize: Pair<Int, Int>) {
        parentFragment?.showDialog(
            FamilySizeDialogFragment.newInstance(
                familySize.first,
                familySize.second
            )
        )
    }

    private fun setDateOfBirth(date: String) {
        binding.dateOfBirth.text = date
    }

    private fun saveUser() = with(binding) {
        // The selected item is cast to Option<Gender> without a check, which holds while the
        // adapter holds Option items. When nothing is selected, gender is sent as an empty string.
        val genderApiName = if (genderSpinner.selectedItem != null) {
            (genderSpinner.selectedItem as Option<Gender>).value.apiName
        } else {
            ""
        }

        // The date of birth and family size are not part of this form. They reach the view model
        // separately through onDateSet and onFamilySizeChanged.
        UserInformationForm(
            firstName = firstName.text.toString(),
            lastName = lastName.text.toString(),
            secondLastName = secondName.text.toString(),
            gender = genderApiName
        ).let { viewModel.onSaveClicked(it) }
    }

    private fun showDatePickerDialog(initialYear: Int, initialMonth: Int, initialDay: Int) {
        // The listener passes the picked month to the view model unchanged, so it is still
        // zero-based.
        DatePickerDialog(
            requireContext(),
            { _: DatePicker, year: Int, month: Int, day: Int ->
                viewModel.onDateSet(year, month, day)
            },
            initialYear,
            initialMonth,
            initialDay,
        ).show()
    }

    private fun showUserInformation() {
        binding.personalInformationContainer.isVisible = true
    }

    /**
     * The pair holds the adult count first and the child count second, the same order that
     * onFamilySizeResult builds.
     */
    private fun setFamilySize(familySize: Pair<Int, Int>) {
        binding.familySize.text =
            getString(R.string.family_size, familySize.first, familySize.second)
    }

    private fun onFamilySizeResult(result: Bundle) {
        // Bundle.getInt returns 0 for a missing key, so a result without a count reports zero for
        // that count instead of failing.
        result.getInt("adult_count_key").also { adultCount ->
            result.getInt("child_count_key").also { childCount ->
                viewModel.onFamilySizeChanged(adultCount to childCount)
            }
        }
    }
}
