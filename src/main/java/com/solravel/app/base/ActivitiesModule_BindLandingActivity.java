/*
 * Declares the Dagger subcomponent that injects LandingActivity and binds its factory into the
 * class-keyed map of injector factories that dagger.android dispatches through. When a
 * LandingActivity asks to be injected, it gets a fresh subcomponent built with
 * LandingActivityModule under the LandingActivity scope.
 */
package com.solravel.app.base;

import com.solravel.app.screen.landing.LandingActivity;
import com.solravel.app.screen.landing.LandingActivityModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_BindLandingActivity.LandingActivitySubcomponent.class)
public abstract class ActivitiesModule_BindLandingActivity {
  /**
   * Never instantiated; the module only carries abstract binding declarations.
   */
  private ActivitiesModule_BindLandingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LandingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LandingActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LandingActivityModule.class)
  @DaggerScope(LandingActivity.class)
  public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingActivity> {
    }
  }
}
