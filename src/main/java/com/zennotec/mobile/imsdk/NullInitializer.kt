/*
 * Singleton function object that returns null, fitting WeakReferenceDelegate's initializer so the
 * delegate starts empty.
 */
package com.zennotec.mobile.imsdk

object NullInitializer: (() -> Any?) {
    override fun invoke(): Any? {
        return null
    }
}
