/*
 * Lets dagger.android inject PromotionCodeFragment. The module declares a subcomponent that
 * includes PromotionCodeModule and binds its factory into the injector-factory map under the
 * fragment's class, where the dispatcher finds it when the fragment requests injection.
 */
package com.solravel.app.screen.main.profile;

import com.solravel.app.screen.main.profile.promotion.PromotionCodeFragment;
import com.solravel.app.screen.main.profile.promotion.PromotionCodeModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileModule_BindPromotionCodeFragment.PromotionCodeFragmentSubcomponent.class)
public abstract class ProfileModule_BindPromotionCodeFragment {
  private ProfileModule_BindPromotionCodeFragment() {}

  /**
   * Binding to the wildcard AndroidInjector.Factory type lets every fragment's factory share one
   * map value type.
   */
  @Binds
  @ClassKey(PromotionCodeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PromotionCodeFragmentSubcomponent.Factory builder);

  @DaggerScope(PromotionCodeFragment.class)
  @Subcomponent(
      modules = PromotionCodeModule.class
  )
  public interface PromotionCodeFragmentSubcomponent extends AndroidInjector<PromotionCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionCodeFragment> {}
  }
}
