/*
 * Copies varargs elements, or the elements of several arrays in order, into new mutable
 * ArrayLists.
 */
package com.zennotec.aphone.base.util

object ArrayUtil {

    fun <T> asArrayList(vararg array: T): java.util.ArrayList<T> {
        val list = java.util.ArrayList<T>(array.size)
        if (array.isEmpty()) return list
        for (o in array) {
            list.add(o)
        }
        return list
    }

    /**
     * Flattens the arrays in argument order by copying each one through asArrayList. For example,
     * [a, b] and [c] give [a, b, c].
     */
    fun <T> asArrayLists(vararg arrays: Array<T>): java.util.ArrayList<T> {
        val list = java.util.ArrayList<T>()
        if (arrays.isEmpty()) return list
        for (i in arrays.indices) {
            val os = arrays[i]
            list.addAll(asArrayList(*os))
        }
        return list
    }

}
