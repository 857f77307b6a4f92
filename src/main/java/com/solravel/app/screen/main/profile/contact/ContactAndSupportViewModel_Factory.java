/*
 * Supplies ContactAndSupportViewModel instances to Dagger; the view model takes no dependencies,
 * so a single shared factory sits in a lazily loaded holder, and each get() builds a fresh view
 * model.
 */
package com.solravel.app.screen.main.profile.contact;

import dagger.internal.Factory;

public final class ContactAndSupportViewModel_Factory implements Factory<ContactAndSupportViewModel> {
  @Override
  public ContactAndSupportViewModel get() {
    return newInstance();
  }

  public static ContactAndSupportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactAndSupportViewModel newInstance() {
    return new ContactAndSupportViewModel();
  }

  private static final class InstanceHolder {
    private static final ContactAndSupportViewModel_Factory INSTANCE = new ContactAndSupportViewModel_Factory();
  }
}
