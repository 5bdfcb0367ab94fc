/*
 * Property delegate that keeps its value only through a WeakReference: the initializer runs once
 * at construction, assignments replace the reference, and reads return null after collection.
 */
package com.zennotec.mobile.imsdk

import java.lang.ref.WeakReference

import kotlin.reflect.KProperty

class WeakReferenceDelegate<T>(initializer: () -> T) {
    private var referent: WeakReference<T?> = WeakReference(initializer())
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return referent.get()
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, nullableWindow: T?) {
        referent = WeakReference(nullableWindow)
    }
}
