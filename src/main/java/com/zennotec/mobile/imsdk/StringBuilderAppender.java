/*
 * Appends four strings to the given builder in argument order, changing the builder in place and
 * returning nothing.
 */
package com.zennotec.mobile.imsdk;

public final class StringBuilderAppender {
    public static void appendAll(StringBuilder stringBuilder, String str, String str2, String str3, String str4) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
    }
}
