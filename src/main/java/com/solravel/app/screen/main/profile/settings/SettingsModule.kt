/*
 * Dagger module that binds SettingsViewModel into the multibound map of BaseViewModel, keyed by
 * its class, so it can be found by that class.
 */
package com.solravel.app.screen.main.profile.settings

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SettingsModule private constructor() {
    @Binds
    @IntoMap
    @ViewModelKey(value = SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): BaseViewModel
}
