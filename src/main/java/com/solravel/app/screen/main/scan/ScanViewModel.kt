/*
 * Empty view model for scanning, bound into the view model map by ScanModule.
 */
package com.solravel.app.screen.main.scan

import com.solravel.app.utils.fragment.BaseViewModel

import javax.inject.Inject

class ScanViewModel @Inject constructor() : BaseViewModel() {

}
