/*
 * Wires MainActivity into dagger.android: the Binds method puts the subcomponent factory into the
 * injector map under MainActivity.class, and each injection builds a subcomponent with
 * MainActivityModule, scoped to that activity.
 */
package com.solravel.app.base;

import com.solravel.app.screen.MainActivity;
import com.solravel.app.screen.MainActivityModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_BindMainActivity {
  private ActivitiesModule_BindMainActivity() {}

  /**
   * The map key must be the exact activity class, since dispatch looks up the factory by the
   * runtime class of the instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  @DaggerScope(MainActivity.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
