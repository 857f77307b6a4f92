/*
 * Fills the injectable fields of an ImageDialogFragment from three providers: the Android
 * injector, the analytics events controller and the image loader. injectMembers asks each provider
 * for a value at the moment it runs. It passes the first two to the member injectors of the dagger
 * dialog base class and BaseDialogFragment, then sets imageLoader itself, so inherited fields are
 * filled before the fragment's own field.
 */
package com.solravel.app.screen.main.details.image;

import com.solravel.app.utils.firebase.analytics.EventsController;
import com.solravel.app.utils.fragment.BaseDialogFragment_MembersInjector;
import com.solravel.app.utils.image.ImageLoader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ImageDialogFragment_MembersInjector implements MembersInjector<ImageDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<EventsController> eventsControllerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public ImageDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.eventsControllerProvider = eventsControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<EventsController> eventsControllerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ImageDialogFragment_MembersInjector(androidInjectorProvider, eventsControllerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectEventsController(instance, eventsControllerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Being static, this can be called without an injector instance; it assigns the package-visible
   * field exactly as given, with no null check.
   */
  public static void injectImageLoader(ImageDialogFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
