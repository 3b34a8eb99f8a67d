/*
 * Holds the app's custom push-message permission name as a constant.
 */
package com.selverio.sunshinepolice;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.selverio.sunshinepolice.permission.JPUSH_MESSAGE";
  }
}
