/*
 * View model for the My List screen, built by Dagger with no dependencies.
 */
package com.solravel.app.screen.main.mylist

import com.solravel.app.utils.fragment.BaseViewModel
import javax.inject.Inject

class MyListViewModel @Inject constructor() : BaseViewModel()
