/*
 * Dagger factory for DeepLinkActionParser, which takes no inputs. create() returns one shared
 * factory from InstanceHolder, and each get() builds a new parser.
 */
package com.solravel.app.utils.notification;

import dagger.internal.Factory;

public final class DeepLinkActionParser_Factory implements Factory<DeepLinkActionParser> {
  @Override
  public DeepLinkActionParser get() {
    return newInstance();
  }

  public static DeepLinkActionParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkActionParser newInstance() {
    return new DeepLinkActionParser();
  }

  private static final class InstanceHolder {
    private static final DeepLinkActionParser_Factory INSTANCE = new DeepLinkActionParser_Factory();
  }
}
