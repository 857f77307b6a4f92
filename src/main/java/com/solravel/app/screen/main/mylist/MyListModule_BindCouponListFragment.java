/*
 * Registers a subcomponent that injects CouponListFragment using the bindings of CouponListModule.
 * Its factory goes into the multibound map of AndroidInjector factories under the key
 * CouponListFragment.class, where a DispatchingAndroidInjector finds it when that fragment asks to
 * be injected.
 */
package com.solravel.app.screen.main.mylist;

import com.solravel.app.screen.main.mylist.coupon.CouponListFragment;
import com.solravel.app.screen.main.mylist.coupon.CouponListModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyListModule_BindCouponListFragment.CouponListFragmentSubcomponent.class
)
public abstract class MyListModule_BindCouponListFragment {
  /**
   * The private constructor stops anyone from instantiating this holder; it exists only for its
   * annotations.
   */
  private MyListModule_BindCouponListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CouponListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponListFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped with DaggerScope(CouponListFragment.class) are held once per subcomponent, and
   * a new subcomponent is created for each injected fragment.
   */
  @DaggerScope(CouponListFragment.class)
  @Subcomponent(modules = CouponListModule.class)
  public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponListFragment> {}
  }
}
