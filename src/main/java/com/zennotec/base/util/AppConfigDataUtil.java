/*
 * Declares an empty class with no fields or methods.
 */
package com.zennotec.base.util;

public class AppConfigDataUtil {
}
