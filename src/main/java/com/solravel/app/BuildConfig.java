/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.solravel.app;

public final class BuildConfig {
  // Field from build type: release
  public static final boolean BARCODE_SCANNING_ENABLED = true;
  // Field from build type: release
  public static final boolean SHOW_INVITATION_REFERRAL = true;
  public static final String VERSION_NAME = "1.3.3";
}
