/*
 * Hooks behavior discovery into class traversal. For each visited class, the handler registers
 * classes that carry the provider annotation as instances and classes that carry the listener
 * annotation as classes. When traversal finishes, the callback asks Behavior to pair them.
 */
package com.zennotec.aphone.base.behavior

import com.zennotec.aphone.base.classes.ClassTraversalFinishCallback
import com.zennotec.aphone.base.classes.ClassTraversalHandler
import com.zennotec.aphone.base.classes.ClassTraversalListenerAnno
import com.zennotec.aphone.base.classes.IClassTraversalListener
import java.lang.reflect.Method

@ClassTraversalListenerAnno
class BehaviorClassTraversalListener : IClassTraversalListener {
    override val classTraversalHandlerList: List<ClassTraversalHandler> =
        arrayListOf(object : ClassTraversalHandler {

            @Suppress("UNCHECKED_CAST")
            override fun classHandle(className: String, currentClass: Class<*>) {
                if (currentClass.isAnnotationPresent(BehaviorProviderAnno::class.java)) {
                    var method: Method? = null
                    try {
                        // getMethod finds only public methods; if getInstance is missing, the
                        // exception is swallowed and the no-argument constructor is used instead.
                        method = currentClass.getMethod("getInstance")
                    } catch (e: Exception) {

                    }
                    val instance: Any? = if (null != method) {
                        try {
                            // A null receiver suits a static method; if the call throws, the trace
                            // is printed and a fresh instance is built.
                            method.invoke(null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            currentClass.newInstance()
                        }
                    } else {
                        currentClass.newInstance()
                    }
                    // Annotated classes that are not BaseBehaviorProvider subclasses are not
                    // registered.
                    if (instance is BaseBehaviorProvider<*>) {
                        Behavior.addProvider(currentClass as Class<BaseBehaviorProvider<*>>, instance)
                    }
                } else if (currentClass.isAnnotationPresent(BehaviorListenerAnno::class.java)) {
                    Behavior.addListener(currentClass as Class<IBehaviorListener>)
                }
            }
        })

    override val classTraversalFinishCallbackList: List<ClassTraversalFinishCallback> = arrayListOf(
        object : ClassTraversalFinishCallback {
            override fun onFinish() {
                // Runs once every class has been visited, so all providers and listeners are known
                // before pairing.
                Behavior.handleProviderAndListener()
            }
        }
    )
}
