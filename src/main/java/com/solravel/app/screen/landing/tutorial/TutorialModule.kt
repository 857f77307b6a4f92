/*
 * Binds TutorialViewModel into a Dagger map of BaseViewModel keyed by its class, so it can be
 * looked up by ViewModelKey.
 */
package com.solravel.app.screen.landing.tutorial

import com.solravel.app.utils.fragment.BaseViewModel
import com.solravel.app.utils.fragment.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TutorialModule private constructor() {
    @ViewModelKey(TutorialViewModel::class)
    @Binds
    @IntoMap
    abstract fun bindTutorialViewModel(viewModel: TutorialViewModel): BaseViewModel
}
