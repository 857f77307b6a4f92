/*
 * Registers MailingAndPrivacyViewModel in Dagger's BaseViewModel map, keyed by its class, so a
 * map-based view model factory can create it.
 */
package com.solravel.app.screen.main.profile.mailing

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MailingAndPrivacyModule private constructor() {

    @Binds
    @IntoMap
    @ViewModelKey(MailingAndPrivacyViewModel::class)
    abstract fun bindContactAndSupportViewModel(viewModel: MailingAndPrivacyViewModel) : BaseViewModel
}
