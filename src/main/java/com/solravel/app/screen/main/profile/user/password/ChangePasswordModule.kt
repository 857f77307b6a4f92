/*
 * Dagger module that adds ChangePasswordViewModel to the ViewModel map, so viewModelFactory can
 * build it.
 */
package com.solravel.app.screen.main.profile.user.password

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChangePasswordModule {

    /**
     * The map key is the ViewModel class, which the fragment uses in ViewModelProvider.get.
     */
    @ViewModelKey(ChangePasswordViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindSettingsViewModel(viewModel: ChangePasswordViewModel): BaseViewModel
}
