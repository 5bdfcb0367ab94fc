/*
 * Climbs the superclass chain and returns the first generic superclass that carries type
 * arguments, or null if there is none.
 */
package cn.talrira.emp.mvvm.util

import java.lang.reflect.ParameterizedType

fun getFirstAncestorParameterizedType(clazz: Class<*>): ParameterizedType? {
    var currentClass: Class<*>? = clazz
    while (currentClass != null) {
        val genericSuperclass = currentClass.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            return genericSuperclass
        }
        // For example, if C extends B and B extends A<String>, then C's superclass is the plain B,
        // so the loop moves up and returns A<String>.
        currentClass = currentClass.superclass
    }
    return null
}
