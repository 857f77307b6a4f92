/*
 * Empty view model that ProfileModule binds into the view model map.
 */
package com.solravel.app.screen.main.profile

import com.solravel.app.utils.fragment.BaseViewModel
import javax.inject.Inject

class ProfileViewModel @Inject constructor() : BaseViewModel()
