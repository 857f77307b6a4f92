/*
 * Registers PersonalInformationViewModel in Dagger's multibound map under its own class key, so it
 * can be obtained as a BaseViewModel.
 */
package com.solravel.app.screen.main.profile.user.personal

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PersonalInformationModule private constructor() {
    @Binds
    @IntoMap
    @ViewModelKey(PersonalInformationViewModel::class)
    abstract fun bindPersonalInformationViewModel(viewModel: PersonalInformationViewModel): BaseViewModel
}
