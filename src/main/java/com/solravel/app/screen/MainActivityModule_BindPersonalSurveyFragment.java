package com.solravel.app.screen;

import com.solravel.app.screen.main.personal.PersonalSurveyFragment;
import com.solravel.app.screen.main.personal.PersonalSurveyModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module maps the {@link PersonalSurveyFragment} to its corresponding sub component.
 *
 * <p>It also tells this to dagger using the @ClassKey(PersonalSurveyFragment::class) annotation,
 * which does a mapping that allows us to retrieve the factory using the class only.
 */
@Module(subcomponents = MainActivityModule_BindPersonalSurveyFragment.PersonalSurveyFragmentSubcomponent.class)
public abstract class MainActivityModule_BindPersonalSurveyFragment {

  private MainActivityModule_BindPersonalSurveyFragment() {}

  /**
   * Keys in the map are the fragment classes and values are their AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalSurveyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalSurveyFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent for {@link PersonalSurveyFragment}.
   *
   * <p>This will allow us to have dependencies injected into {@link PersonalSurveyFragment}.
   */
  @Subcomponent(modules = PersonalSurveyModule.class)
  @DaggerScope(PersonalSurveyFragment.class)
  public interface PersonalSurveyFragmentSubcomponent extends AndroidInjector<PersonalSurveyFragment> {

    /**
     * The framework (Dagger android) will look for the Factory that creates instances of
     * {@code AndroidInjector<PersonalSurveyFragment>}.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalSurveyFragment> {
    }
  }

}
