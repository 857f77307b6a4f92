/*
 * Turns an email tap into an event: onSendEmailClicked posts Unit, and the fragment observing
 * openEmail() then launches the mail app.
 */
package com.solravel.app.screen.main.profile.contact

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import javax.inject.Inject

class ContactAndSupportViewModel @Inject constructor() : BaseViewModel() {

    private val openEmail = SingleLiveData<Unit>()

    fun openEmail() = openEmail

    fun onSendEmailClicked() {
        openEmail.postValue(Unit)
    }
}
