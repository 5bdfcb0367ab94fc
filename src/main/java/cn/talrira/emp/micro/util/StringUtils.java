/*
 * Static helpers that accept any CharSequence and handle null as a normal input instead of
 * throwing. The private constructor keeps the class from being instantiated.
 */
package cn.talrira.emp.micro.util;

/**
 * Null-safe string checks: null counts as blank, and a null never starts with or equals anything.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence cs) {
        if (cs == null) {
            return true;
        }
        // An empty string skips the loop and counts as blank, as does all-whitespace input such as
        // " \t". The first other character ends the scan.
        for (int i = 0; i < cs.length(); i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    public static boolean startsWith(CharSequence str, CharSequence prefix) {
        // Both sides go through toString(), so different CharSequence types compare by their text.
        return str != null && prefix != null && str.toString().startsWith(prefix.toString());
    }

    public static boolean equalsAny(CharSequence str, CharSequence... searchStrings) {
        if (str == null || searchStrings == null) {
            return false;
        }
        for (CharSequence s : searchStrings) {
            // Compares by content, so a StringBuilder holding "ab" matches the String "ab". Null
            // entries are skipped.
            if (s != null && str.toString().contentEquals(s)) {
                return true;
            }
        }
        return false;
    }

    public static String trim(String str) {
        return str == null ? null : str.trim();
    }
}
