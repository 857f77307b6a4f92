package com.solravel.app.screen;

import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessFragment;
import com.solravel.app.screen.main.balance.withdraw.success.WithdrawSuccessModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link WithdrawSuccessFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(WithdrawSuccessFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindWithdrawSuccessFragment.WithdrawSuccessFragmentSubcomponent.class)
public abstract class MainActivityModule_BindWithdrawSuccessFragment {

  private MainActivityModule_BindWithdrawSuccessFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(WithdrawSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawSuccessFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link WithdrawSuccessFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link WithdrawSuccessFragment}.
   */
  @Subcomponent(modules = WithdrawSuccessModule.class)
  @DaggerScope(WithdrawSuccessFragment.class)
  public interface WithdrawSuccessFragmentSubcomponent extends AndroidInjector<WithdrawSuccessFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<WithdrawSuccessFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithdrawSuccessFragment> {
    }
  }

}
