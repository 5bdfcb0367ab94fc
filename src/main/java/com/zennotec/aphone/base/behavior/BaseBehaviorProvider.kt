/*
 * Keeps one provider's listeners, typed to T and without duplicates; Behavior fills the list
 * through addListener and then calls sortListener.
 */
package com.zennotec.aphone.base.behavior

import androidx.annotation.Keep

@Keep
abstract class BaseBehaviorProvider<T : IBehaviorListener> : IBehaviorProvider {

    private val listenerList = arrayListOf<T>()

    abstract fun getAcceptListenerClass(): Class<T>

    @Suppress("UNCHECKED_CAST")
    fun addListener(listener: IBehaviorListener) {
        // T is erased, so this cast is never checked here; callers must pass only instances of
        // getAcceptListenerClass.
        if (listenerList.contains(listener as T)) return
        listenerList.add(listener)
    }

    fun sortListener() {
        // Ascending order, so priorities 10, 1 and 5 end up as 1, 5, 10.
        listenerList.sortWith { o1, o2 -> o1.getPriority() - o2.getPriority() }
    }

    fun getAllListener(): MutableList<T> = listenerList
}
