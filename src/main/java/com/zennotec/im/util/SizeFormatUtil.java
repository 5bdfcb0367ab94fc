/*
 * Formats a byte count as short text in B, KB, MB or GB, using steps of 1024.
 */
package com.zennotec.im.util;

public class SizeFormatUtil {

  public static String convertFileSize(long size) {
    String format;
    if (size >= 1024 * 1024 * 1024) {
      format = "%.1f GB";
      return String.format(format, (float) size / (1024 * 1024 * 1024));
    } else if (size >= 1024 * 1024) {
      float result = (float) size / (1024 * 1024);
      // Values above 100 drop the decimal: 150 MiB gives "150 MB", 1.5 MiB gives "1.5 MB".
      format = result > 100 ? "%.0f MB" : "%.1f MB";
      return String.format(format, (float) size / (1024 * 1024));
    } else if (size >= 1024) {
      float result = (float) size / 1024;
      format = result > 100 ? "%.0f KB" : "%.1f KB";
      return String.format(format, (float) size / 1024);
    } else {
      // Below 1024 the raw count is printed, e.g. 512 gives "512 B".
      format = "%d B";
    }
    return String.format(format, size);
  }
}
