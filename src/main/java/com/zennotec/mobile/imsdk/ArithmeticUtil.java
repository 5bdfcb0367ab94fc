/*
 * Returns (first + second) * factor; for example (2 + 3) * 4 gives 20, and int overflow wraps
 * silently.
 */
package com.zennotec.mobile.imsdk;

public final class ArithmeticUtil {
  public static int addThenMultiply(int first, int second, int factor) {
    return (first + second) * factor;
  }
}
