package com.solravel.app.screen.landing;

import com.solravel.app.screen.landing.signin.SignInFragment;
import com.solravel.app.screen.landing.signin.SignInModule;
import com.solravel.app.utils.DaggerScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the injector factory of {@link SignInFragment} into the
 * injector map.
 */
@dagger.Module(
        subcomponents = {
                LandingActivityModule_BindSignInFragment.SignInFragmentSubcomponent.class
        }
)
public abstract class LandingActivityModule_BindSignInFragment {

    // The private constructor blocks instantiation. The module only declares abstract bindings.
    private LandingActivityModule_BindSignInFragment() {}

    // Keyed by SignInFragment.class so the dispatching injector can find this factory when the
    // fragment is injected. A second binding with the same key in that map is a duplicate-binding
    // error.
    @Binds
    @IntoMap
    @ClassKey(SignInFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SignInFragmentSubcomponent.Factory f
    );

    /**
     * Subcomponent which injects to fragment {@link SignInFragment}.
     */
    @Subcomponent(modules = SignInModule.class)
    @DaggerScope(SignInFragment.class)
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {

        /**
         * Factory to create instances of {@link SignInFragmentSubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInFragment> { }
    }
}
