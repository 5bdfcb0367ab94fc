/*
 * Throws a NullPointerException when the given reference is null.
 */
package cn.talrira.emp.mvvm.helper.textsize;

abstract class Utils {
    public static void assertNotNull(Object instance) {
        if (instance == null) {
            throw new NullPointerException();
        }
    }
}
