/*
 * Turns help-screen taps into signals: each on…Clicked method posts Unit to its own
 * SingleLiveData, and the same-named accessor hands that stream to the view so it can observe it
 * and open the matching page. The four streams are independent and share no state.
 */
package com.solravel.app.screen.main.profile.help

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData

import javax.inject.Inject

class HelpAndSupportViewModel @Inject constructor() : BaseViewModel() {

  /**
   * Only the emission matters, not the payload, so each stream is typed Unit.
   */
  private val openFrequentlyAskedQuestions = SingleLiveData<Unit>()
  private val openTermsAndConditions = SingleLiveData<Unit>()
  private val openPrivacyPolicy = SingleLiveData<Unit>()
  private val openContactSupport = SingleLiveData<Unit>()

  fun openFrequentlyAskedQuestions(): SingleLiveData<Unit> = openFrequentlyAskedQuestions

  fun openTermsAndConditions(): SingleLiveData<Unit> = openTermsAndConditions

  fun openPrivacyPolicy(): SingleLiveData<Unit> = openPrivacyPolicy

  fun openContactSupport(): SingleLiveData<Unit> = openContactSupport

  fun onFrequentlyAskedQuestionsClicked() {
    openFrequentlyAskedQuestions.postValue(Unit)
  }

  fun onTermsAndConditionsClicked() {
    openTermsAndConditions.postValue(Unit)
  }

  fun onPrivacyPolicyClicked() {
    openPrivacyPolicy.postValue(Unit)
  }

  fun onContactSupportClicked() {
    openContactSupport.postValue(Unit)
  }

}
