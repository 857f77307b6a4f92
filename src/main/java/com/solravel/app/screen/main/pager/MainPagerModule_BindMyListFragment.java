/*
 * Declares a subcomponent that injects MyListFragment with the bindings of MyListModule and makes
 * its factory available to dagger-android. The factory is added to the multibound map of
 * AndroidInjector factories under MyListFragment.class, and the dispatching injector uses that
 * entry to build a fresh subcomponent for each fragment it injects.
 */
package com.solravel.app.screen.main.pager;

import com.solravel.app.screen.main.mylist.MyListFragment;
import com.solravel.app.screen.main.mylist.MyListModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainPagerModule_BindMyListFragment.MyListFragmentSubcomponent.class
)
public abstract class MainPagerModule_BindMyListFragment {
  private MainPagerModule_BindMyListFragment() {}

  /**
   * The key is the exact class, so the dispatching injector, which looks factories up by the
   * runtime class of the instance, does not use this entry for a subclass of MyListFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MyListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyListFragmentSubcomponent.Factory builder);

  @DaggerScope(MyListFragment.class)
  @Subcomponent(modules = MyListModule.class)
  public interface MyListFragmentSubcomponent extends AndroidInjector<MyListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListFragment> {}
  }
}
