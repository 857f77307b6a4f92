/*
 * Binds BrowseViewModel into the BaseViewModel map under its class key; PromosModule installs this
 * module in BrowseFragment's injector.
 */
package com.solravel.app.screen.main.promos.browse

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class BrowseModule {

    @Binds
    @IntoMap
    @ViewModelKey(BrowseViewModel::class)
    abstract fun bindBrowseViewModel(viewModel: BrowseViewModel): BaseViewModel
}
