/*
 * Holds one public static long shared process-wide; it starts at 0 and has no synchronization.
 */
package com.zennotec.mobile.imsdk;

public final class LongHolder {
  public static long serverTimeOffset;
}
