/*
 * Creates ReferralCodeDynamicLinkHelper, which takes no constructor arguments. One factory object
 * in InstanceHolder answers every create call, and get returns a new helper each time.
 */
package com.solravel.app.utils.firebase.link;

import dagger.internal.Factory;

public final class ReferralCodeDynamicLinkHelper_Factory implements Factory<ReferralCodeDynamicLinkHelper> {
  @Override
  public ReferralCodeDynamicLinkHelper get() {
    return newInstance();
  }

  public static ReferralCodeDynamicLinkHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralCodeDynamicLinkHelper newInstance() {
    return new ReferralCodeDynamicLinkHelper();
  }

  private static final class InstanceHolder {
    private static final ReferralCodeDynamicLinkHelper_Factory INSTANCE = new ReferralCodeDynamicLinkHelper_Factory();
  }
}
