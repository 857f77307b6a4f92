/*
 * Registers the subcomponent that injects PushService: the Binds method places its factory in the
 * class-keyed injector map, and each injection builds a subcomponent from PushModule under the
 * PushService scope.
 */
package com.solravel.app.base;

import com.solravel.app.utils.DaggerScope;
import com.solravel.app.utils.firebase.PushModule;
import com.solravel.app.utils.firebase.PushService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServicesModule_ContributeMyService.PushServiceSubcomponent.class)
public abstract class ServicesModule_ContributeMyService {
  /**
   * Private constructor, since this abstract module exists only for its binding declarations.
   */
  private ServicesModule_ContributeMyService() {}

  @Binds
  @IntoMap
  @ClassKey(PushService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PushServiceSubcomponent.Factory builder);

  @Subcomponent(modules = PushModule.class)
  @DaggerScope(PushService.class)
  public interface PushServiceSubcomponent extends AndroidInjector<PushService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushService> {
    }
  }
}
