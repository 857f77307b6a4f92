/*
 * Fills the injectable fields of an existing CameraFragment rather than constructing it, since
 * Android fragments are instantiated by the framework. It holds four providers, and injectMembers
 * draws one value from each. It sets the inherited Android injector first, then the view model
 * factory and events controller through ViewModelFragment_MembersInjector, and finally the
 * fragment's own camera overlay helper.
 */
package com.solravel.app.screen.main.scan.camera;

import com.solravel.app.screen.main.scan.camera.utils.overlay.CameraOverlayHelper;
import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.ViewModelFactory;
import com.solravel.app.utils.fragment.ViewModelFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<CameraOverlayHelper> cameraOverlayHelperProvider;

  public CameraFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<CameraOverlayHelper> cameraOverlayHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.cameraOverlayHelperProvider = cameraOverlayHelperProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<CameraOverlayHelper> cameraOverlayHelperProvider) {
    return new CameraFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, eventsControllerProvider, cameraOverlayHelperProvider);
  }

  /**
   * Has to run before the fragment reads any of these fields. Superclass members are set first, so
   * the DaggerFragment and ViewModelFragment parts are ready before the camera-specific helper is
   * assigned.
   */
  @Override
  public void injectMembers(CameraFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ViewModelFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectCameraOverlayHelper(instance, cameraOverlayHelperProvider.get());
  }

  /**
   * Assigns the field directly, so cameraOverlayHelper has to stay visible to this package. Making
   * it private would stop this line from compiling.
   */
  public static void injectCameraOverlayHelper(CameraFragment instance,
      CameraOverlayHelper cameraOverlayHelper) {
    instance.cameraOverlayHelper = cameraOverlayHelper;
  }
}
