/*
 * Dagger wiring for the promotions tab. It generates an injector for BrowseFragment that carries
 * BrowseModule's bindings, and it registers PromosViewModel in the BaseViewModel map under its
 * class key.
 */
package com.solravel.app.screen.main.promos

import com.solravel.app.screen.main.promos.browse.BrowseFragment
import com.solravel.app.screen.main.promos.browse.BrowseModule
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class PromosModule {

    /**
     * Each BrowseFragment is injected by a subcomponent annotated with its own scope, so
     * BrowseViewModel's binding is available there.
     */
    @DaggerScope(BrowseFragment::class)
    @ContributesAndroidInjector(modules = [BrowseModule::class])
    abstract fun bindBrowseFragment(): BrowseFragment

    @Binds
    @IntoMap
    @ViewModelKey(PromosViewModel::class)
    abstract fun bindPromosViewModel(viewModel: PromosViewModel): BaseViewModel

}
