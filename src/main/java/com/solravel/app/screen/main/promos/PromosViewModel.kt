/*
 * Stateless view model, bound into the view model map by PromosModule.
 */
package com.solravel.app.screen.main.promos

import com.solravel.app.utils.fragment.BaseViewModel
import javax.inject.Inject

class PromosViewModel @Inject constructor() : BaseViewModel() {

}
