/*
 * Returns (text.hashCode() + offset) * factor, wrapping on int overflow.
 */
package com.zennotec.mobile.imsdk;

public final class HashMixer {
  public static int hashAddThenMultiply(String text, int offset, int factor) {
    return (text.hashCode() + offset) * factor;
  }
}
