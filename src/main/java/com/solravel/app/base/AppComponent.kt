/*
 * Declares the root application component that assembles every module listed below into one graph
 * scoped to BaseApplication. AndroidSupportInjectionModule supplies the injector maps that the
 * ContributesAndroidInjector subcomponents register into.
 */
package com.solravel.app.base

import com.solravel.app.base.plugins.BuildTypePluginsModule
import com.solravel.app.base.plugins.PluginsModule
import com.solravel.app.utils.DaggerScope
import com.solravel.app.utils.fragment.ViewModelModule
import com.solravel.app.utils.image.ImageModule
import com.solravel.app.utils.network.NetworkModule
import com.solravel.app.utils.scheduler.SchedulerModule
import com.solravel.app.utils.user.UserManagerModule

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@DaggerScope(BaseApplication::class)
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        BuildTypePluginsModule::class, PluginsModule::class,
        ActivitiesModule::class,
        ViewModelModule::class,
        AppModule::class, SchedulerModule::class,
        NetworkModule::class, ImageModule::class,
        UserManagerModule::class, ServicesModule::class
    ]
)
interface AppComponent : AndroidInjector<BaseApplication> {

    /**
     * The factory's create takes the BaseApplication instance and binds it into the graph, which
     * is what lets AppModule expose it as Context.
     */
    @Component.Factory
    abstract class Factory : AndroidInjector.Factory<BaseApplication>

}
