/*
 * Turns HTTP bus events into one-off LiveData signals for the landing activity, and posts the
 * open-main signal when created. The bus subscription is made in onCreated and attached to this
 * view model. The handle method sorts each event into an error, start or stop stream. The activity
 * chooses which of these streams it observes.
 */
package com.solravel.app.screen.landing

import androidx.lifecycle.LiveData
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.SingleLiveData
import com.solravel.app.utils.rxBus.http.HttpEvent
import com.solravel.app.utils.rxBus.http.HttpEventBus
import javax.inject.Inject

class LandingActivityViewModel @Inject constructor(
    private val httpEventBus: HttpEventBus
) : BaseViewModel() {

    /**
     * Each stream is a private mutable SingleLiveData exposed through a read-only LiveData getter,
     * so only this class can emit.
     */
    private val openMainActivity = SingleLiveData<Unit>()
    fun openMainScreen(): LiveData<Unit> = openMainActivity

    private val httpErrorEvent = SingleLiveData<String>()
    fun httpErrorEvent(): LiveData<String> = httpErrorEvent

    private val httpErrorResourceEvent = SingleLiveData<Int>()
    fun httpErrorResourceEvent(): LiveData<Int> = httpErrorResourceEvent

    private val httpStartEvent = SingleLiveData<Unit>()
    fun httpStartEvent(): LiveData<Unit> = httpStartEvent

    private val httpStopEvent = SingleLiveData<Unit>()
    fun httpStopEvent(): LiveData<Unit> = httpStopEvent

    override fun onCreated() {
        // Every value is sent with postValue, which may be called from any thread and delivers to
        // observers on the main thread.
        httpEventBus.subscribeForEvents(this::handle).attachToViewModel()
        // Opened without the sign-in flag, the landing screen hands over to the main screen.
        openMainActivity.postValue(Unit)
    }

    private fun handle(event: HttpEvent) {
        when (event) {
            is HttpEvent.Error -> {
                // A resource id takes priority: an Error carrying both resId and message posts
                // only the resource event, and one with neither set posts nothing.
                if (event.resId != null) {
                    httpErrorResourceEvent.postValue(event.resId)
                } else if (event.message != null) {
                    httpErrorEvent.postValue(event.message)
                }
            }
            is HttpEvent.Start -> httpStartEvent.postValue(Unit)
            is HttpEvent.Stop -> httpStopEvent.postValue(Unit)
            else -> {
                // ignored
            }
        }
    }
}
