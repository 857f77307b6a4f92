/*
 * Loads a user profile from the remote use case, falls back to the local cache when that fails,
 * and exposes the result through LiveData. The birth date and the adult and child counts are
 * copied into storedBirthDate, adultCount and childCount. The date and family-size handlers then
 * edit those copies in place. onSaveClicked joins them with the form's text fields into a
 * UserInformationRequest and, on success, writes the same values into the local cache. Until
 * onCreated delivers a user, these fields stay null and zero, and a save sends those values.
 */
package com.solravel.app.screen.main.profile.user.personal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solravel.app.screen.main.profile.user.personal.network.UserInformationRequest
import com.solravel.app.screen.main.profile.user.personal.usecase.GetUserInformationUseCase
import com.solravel.app.screen.main.profile.user.personal.usecase.LocalUserInformationUseCase
import com.solravel.app.screen.main.profile.user.personal.usecase.SaveUserInformationUseCase
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.firebase.analytics.MixpanelEvent
import com.solravel.app.utils.formatter.SpanishDateFormatter
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.user.entities.User
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class PersonalInformationViewModel @Inject constructor(
    private val getUserInformationUseCase: GetUserInformationUseCase,
    private val saveUserInformationUseCase: SaveUserInformationUseCase,
    private val localUserInformationUseCase: LocalUserInformationUseCase,
    private val dateFormatter: SpanishDateFormatter,
    private val eventsController: EventsController
) : BaseViewModel() {

    private val _userInformation = MutableLiveData<User>()

    private val _dateOfBirth = MutableLiveData<String>()

    private val _dateDialogData = SingleLiveData<Map<Int, Int>>()

    private val _userInformationSaved = MutableLiveData<Unit>()

    private val _userInformationReady = MutableLiveData<Unit>()

    private val _openChangePassword = SingleLiveData<Unit>()

    private val _showFamilySize = MutableLiveData<Pair<Int, Int>>()

    private val _openFamilySize = MutableLiveData<Pair<Int, Int>>()

    fun userInformation(): LiveData<User> = _userInformation

    fun dateOfBirth(): LiveData<String> = _dateOfBirth

    fun dateDialogData(): LiveData<Map<Int, Int>> = _dateDialogData

    fun userInformationSaved(): LiveData<Unit> = _userInformationSaved

    fun userInformationReady(): LiveData<Unit> = _userInformationReady

    fun openChangePassword(): LiveData<Unit> = _openChangePassword

    fun showFamilySize(): LiveData<Pair<Int, Int>> = _showFamilySize

    fun openFamilySize(): LiveData<Pair<Int, Int>> = _openFamilySize

    /**
     * Filled by initFamilySize when a user loads and changed by onFamilySizeChanged; both save
     * paths read them.
     */
    private var adultCount: Int = 0
    private var childCount: Int = 0

    /**
     * Shared by the date dialog, the date picker callback and both save paths.
     */
    private var storedBirthDate: Date? = null

    override fun onCreated() {
        val disposable = getUserInformationUseCase.getUserInformation()
            .doOnError {
                localUserInformationUseCase.getUserInformation()?.let {
                    _userInformation.postValue(it)
                    it.dateOfBirth?.let { date -> initDate(date) }
                    initFamilySize(it)
                }
                _userInformationReady.postValue(Unit)
            }
            .subscribe({ user ->
                localUserInformationUseCase.saveUserInformation(user)
                _userInformation.postValue(user)
                user.dateOfBirth?.let { dob -> initDate(dob) }
                initFamilySize(user)
                _userInformationReady.postValue(Unit)
            }, { Timber.e(it, "error") })
        attachToViewModel(disposable)
    }

    private fun initDate(birthday: Date) {
        storedBirthDate = birthday

        _dateOfBirth.postValue(dateFormatter.formatToDate(birthday))
    }

    fun onDateClicked() {
        // With no stored date, the dialog opens on the current date.
        val dateOfBirth = Calendar.getInstance()
        storedBirthDate?.let {
            dateOfBirth.time = it
        }

        // Keys are Calendar field constants and MONTH is zero-based, so 15 March 1990 gives YEAR
        // 1990, MONTH 2, DAY_OF_MONTH 15.
        val dateValues = mapOf(
            Pair(Calendar.YEAR, dateOfBirth.get(Calendar.YEAR)),
            Pair(Calendar.MONTH, dateOfBirth.get(Calendar.MONTH)),
            Pair(Calendar.DAY_OF_MONTH, dateOfBirth.get(Calendar.DAY_OF_MONTH))
        )

        _dateDialogData.postValue(dateValues)
    }

    fun onSaveClicked(userInformationForm: UserInformationForm) {
        val disposable = saveUserInformationUseCase.saveUserInformation(
            userInformationRequest = UserInformationRequest(
                userInformationForm.firstName,
                userInformationForm.lastName,
                userInformationForm.secondLastName,
                userInformationForm.gender,
                storedBirthDate,
                childCount,
                adultCount
            )
        ).doOnError {
            Timber.e(it, "error")
        }.subscribe({
            eventsController.logMixpanelEvent(
                mixpanelEvent = MixpanelEvent.PERSONAL_INFORMATION_INFORMATION_SAVED
            )
            saveUserInformationLocally(userInformationForm)
            _userInformationSaved.postValue(Unit)
        }, { })
        attachToViewModel(disposable)
    }

    fun onChangePasswordClicked() {
        _openChangePassword.postValue(Unit)
    }

    private fun saveUserInformationLocally(userInformationForm: UserInformationForm) {
        // Updates the cached user only if one exists; copy keeps every field the form does not
        // edit.
        localUserInformationUseCase.getUserInformation()?.copy(
            firstName = userInformationForm.firstName,
            lastName = userInformationForm.lastName,
            secondLastName = userInformationForm.secondLastName,
            gender = userInformationForm.gender,
            dateOfBirth = storedBirthDate,
            familyChildrenCount = childCount,
            familyAdultCount = adultCount
        )?.let { localUserInformationUseCase.saveUserInformation(it) }
    }

    fun onDateSet(year: Int, month: Int, dayOfMonth: Int) {
        val dateSet = Calendar.getInstance()
        // set changes only year, month and day, so the time of day from getInstance stays in the
        // stored date.
        dateSet.set(year, month, dayOfMonth)

        storedBirthDate = dateSet.time

        _dateOfBirth.postValue(dateFormatter.formatToDate(storedBirthDate!!))
    }

    private fun initFamilySize(user: User) {
        // Missing counts become zero, so the family-size dialog and a save never see null.
        adultCount = user.familyAdultCount ?: 0
        childCount = user.familyChildrenCount ?: 0
    }

    fun onFamilySizeClicked() {
        _openFamilySize.postValue(adultCount to childCount)
    }

    fun onFamilySizeChanged(familySize: Pair<Int, Int>) {
        // first is the adult count and second the child count, the same order onFamilySizeClicked
        // posts.
        adultCount = familySize.first
        childCount = familySize.second

        _showFamilySize.postValue(familySize)
    }
}
