/*
 * Times how long each onboarding page stays visible and reports screen views and time-spent events
 * through EventsController. currentPage and currentTime are shared across calls. onCreated starts
 * the timer. logEvents closes out the page being left and opens the new one. setTutorialSeen saves
 * the flag through GetUserUseCase and logs the last page's time.
 */
package com.solravel.app.screen.landing.tutorial

import android.os.Bundle
import com.solravel.app.screen.landing.utils.usecases.GetUserUseCase
import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.fragment.BaseViewModel
import javax.inject.Inject

class TutorialViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val eventsController: EventsController
) : BaseViewModel() {
    private var currentPage = 0
    private var currentTime = 0L

    override fun onCreated() {
        currentTime = System.currentTimeMillis()
        eventsController.logScreenViewEvent(getScreenName(currentPage), this::class.java.simpleName)
    }

    fun setTutorialSeen() {
        getUserUseCase.setTutorialSeen()
        eventsController.logEvent(
            EventsController.Event.SEEN_ONBOARDING_PAGE,
            getSpentTime(currentPage)
        )
    }

    fun logEvents(position: Int) {
        // Time is logged only when the page really changes. For example, with the timer started at
        // 10,000 ms and a move from page 0 to 1 at 14,500 ms, the event carries page id 1 and
        // time_spent 4.5.
        if (currentPage != position)
            eventsController.logEvent(
                EventsController.Event.SEEN_ONBOARDING_PAGE,
                getSpentTime(currentPage)
            )
        currentPage = position
        eventsController.logScreenViewEvent(getScreenName(position), this::class.java.simpleName)

    }

    // Builds the time-spent event arguments and restarts the page timer.
    private fun getSpentTime(pageId: Int) = Bundle().apply {
        // Page ids are reported one-based.
        putInt("tutorial_page_id", pageId + 1)
        putFloat(
            "time_spent",
            millisToSeconds(System.currentTimeMillis())
        )
        // The timer is reset only after the elapsed time is read, so the next page is timed from
        // this moment.
        currentTime = System.currentTimeMillis()
    }

    private fun millisToSeconds(currentTimeMillis: Long): Float {
        return (currentTimeMillis - currentTime).toFloat() / 1000F
    }

    /**
     * Returns null for any position outside 0 to 2.
     */
    private fun getScreenName(position: Int): String? {
        return when (position) {
            0 -> "onboarding_screen_1"
            1 -> "onboarding_screen_2"
            2 -> "onboarding_screen_3"
            else -> null
        }
    }
}
