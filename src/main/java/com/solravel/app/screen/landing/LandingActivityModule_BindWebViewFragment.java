package com.solravel.app.screen.landing;

import com.solravel.app.utils.DaggerScope;
import com.solravel.app.utils.fragment.WebViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which binds the injector factory of {@link WebViewFragment} into the
 * injector map.
 */
@dagger.Module(
        subcomponents = {
                LandingActivityModule_BindWebViewFragment.WebViewFragmentSubcomponent.class
        }
)
public abstract class LandingActivityModule_BindWebViewFragment {

    // Never instantiated; the module only carries the abstract binding above.
    private LandingActivityModule_BindWebViewFragment() {}

    // Keyed by WebViewFragment.class for lookup by the dispatching injector. The same class key
    // bound twice in one map is a duplicate-binding error.
    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WebViewFragmentSubcomponent.Factory f
    );

    /**
     * Subcomponent which injects to fragment {@link WebViewFragment}.
     */
    @Subcomponent
    @DaggerScope(WebViewFragment.class)
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {

        /**
         * Factory to create instances of {@link WebViewFragmentSubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> { }
    }
}
