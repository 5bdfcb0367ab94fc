/*
 * Returns a new StringBuilder that already holds text; a null argument appends the four characters
 * null.
 */
package com.zennotec.mobile.imsdk;

public final class StringBuilders {
  public static StringBuilder newStringBuilder(String text) {
    return new StringBuilder().append(text);
  }
}
