/*
 * Logs the barcode scanning explainer appearance event in its onCreated hook, after the base
 * class's own handling, and holds no screen state.
 */
package com.solravel.app.screen.main.barcode.information

import com.solravel.app.utils.firebase.analytics.EventsController
import com.solravel.app.utils.fragment.BaseViewModel
import javax.inject.Inject

class BarcodeInformationViewModel @Inject constructor(val eventsController: EventsController)
    : BaseViewModel() {

    override fun onCreated() {
        super.onCreated()
        eventsController.logEvent(EventsController.Event.BARCODE_SCANNING_EXPLAINER_VIEW_APPEARED)
    }
}
