/*
 * Base for dialog fragments that inflates the subclass's layoutRes and logs a screen view whenever
 * the dialog resumes.
 */
package com.solravel.app.utils.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solravel.app.utils.firebase.analytics.EventsController
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

abstract class BaseDialogFragment : DaggerDialogFragment() {

    @Inject
    lateinit var eventsController: EventsController

    abstract val layoutRes: Int

    abstract val screenName: String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutRes, container, false)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the dialog logs another view.
        // eventsController must be injected by this point, or reading the lateinit property
        // throws.
        eventsController.logScreenViewEvent(screenName, javaClass.simpleName)
    }
}
