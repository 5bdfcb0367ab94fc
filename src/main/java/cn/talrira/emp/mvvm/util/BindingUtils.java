/*
 * Lenient converters for binding values that turn null, blank or unparsable input into defaults
 * instead of throwing.
 */
package cn.talrira.emp.mvvm.util;

import org.apache.commons.lang3.StringUtils;

public class BindingUtils {

    public static boolean isBlank(Object o) {
        if (o == null) {
            return true;
        }
        return StringUtils.isBlank(String.valueOf(o));
    }

    /**
     * Null becomes the string "null" and yields 0. Text is parsed as a double and truncated, so
     * "3.9" gives 3 and "-2.5" gives -2, while non-numeric text is caught and gives 0.
     */
    public static Integer parseInt(Object o) {
        try {
            if (StringUtils.isBlank(String.valueOf(o))) {
                return 0;
            }
            if ("null".equals(String.valueOf(o))) {
                return 0;
            }
            return (int) Double.parseDouble(String.valueOf(o));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Boolean parseBoolean(Object o) {
        return parseBoolean(o, false);
    }

    public static Boolean parseBoolean(Object o, boolean defValue) {
        if (o == null) {
            return defValue;
        }
        // defValue applies only to null, and any object whose text is not "true" in any case gives
        // false.
        return Boolean.parseBoolean(String.valueOf(o));
    }
}
