/*
 * Registers a Dagger subcomponent that injects BrowseFragment instances, scoped to BrowseFragment
 * and built from BrowseModule. The bind method puts the subcomponent's factory into a map keyed by
 * BrowseFragment.class, so a dispatching Android injector can find that key and create the
 * subcomponent when a fragment asks to be injected.
 */
package com.solravel.app.screen.main.promos;

import com.solravel.app.screen.main.promos.browse.BrowseFragment;
import com.solravel.app.screen.main.promos.browse.BrowseModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@Module(
  subcomponents = PromosModule_BindBrowseFragment.BrowseFragmentSubcomponent.class
)
public abstract class PromosModule_BindBrowseFragment {
  /**
   * Private so no instance can be created; the abstract bind method needs none.
   */
  private PromosModule_BindBrowseFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BrowseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowseFragmentSubcomponent.Factory builder);

  /**
   * A Dagger subcomponent for {@link BrowseFragment}.
   */
  @DaggerScope(BrowseFragment.class)
  @Subcomponent(modules = {
      BrowseModule.class,
  })
  public interface BrowseFragmentSubcomponent extends AndroidInjector<BrowseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowseFragment> {
    }
  }
}
