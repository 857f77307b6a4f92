/*
 * Puts HelpAndSupportViewModel into a Dagger map keyed by its class, so a factory can fetch it as
 * a BaseViewModel; the module is never instantiated.
 */
package com.solravel.app.screen.main.profile.help

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HelpAndSupportModule private constructor() {
    @Binds
    @IntoMap
    @ViewModelKey(HelpAndSupportViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: HelpAndSupportViewModel): BaseViewModel
}
