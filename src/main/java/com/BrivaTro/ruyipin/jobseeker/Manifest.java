/*
 * Exposes the app's JPush message permission name as a string constant under Manifest.permission.
 */
package com.BrivaTro.ruyipin.jobseeker;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.BrivaTro.ruyipin.jobseeker.permission.JPUSH_MESSAGE";
  }
}
