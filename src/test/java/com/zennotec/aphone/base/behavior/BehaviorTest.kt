/*
 * Runs the behavior class scan by hand and checks the order in which a provider receives its
 * listeners. The scan listener is the one the app lists for ServiceLoader. It is fed a mix of
 * listener and non-listener classes, then told the scan has finished. The provider looked up
 * afterwards must hold exactly the three accepted listeners, ordered by ascending getPriority.
 */
package com.zennotec.aphone.base.behavior

import android.app.Application
import cn.talrira.emp.mvvm.behavior.MvvmApplicationBehaviorListener
import com.zennotec.aphone.base.BaseBehaviorListener
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.classes.ClassTraversal
import com.zennotec.aphone.base.classes.IClassTraversalListener
import com.zennotec.aphone.base.classes.ServiceLoaderIterator
import com.zennotec.portal.lib.push.behavior.PushBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BehaviorTest {

    /** A provider of the application callbacks, as the app declares one. */
    @BehaviorProviderAnno
    class ApplicationProvider : BaseBehaviorProvider<IApplicationBehaviorListener>() {
        /**
         * The filter class: only the three classes named in the expected list below are meant to
         * pass it, so ClassTraversal and the provider itself must be left out.
         */
        override fun getAcceptListenerClass() = IApplicationBehaviorListener::class.java
    }

    /**
     * The class scan (its listener found as the app lists it for ServiceLoader) hands each provider
     * the listeners it accepts, lowest priority value first.
     */
    @Test
    fun providersReachTheirListenersInPriorityOrder() {
        // single() throws if the service list yields no BehaviorClassTraversalListener or more
        // than one, so the test also pins down that the app declares exactly one.
        val scan = ServiceLoaderIterator(IClassTraversalListener::class.java).asSequence()
            .filterIsInstance<BehaviorClassTraversalListener>().single()
        // The classes are listed in a different order from the expected result, so the order
        // asserted below cannot come from the input order.
        val classes = listOf(PushBehavior::class.java, ClassTraversal::class.java, ApplicationProvider::class.java,
            MvvmApplicationBehaviorListener::class.java, BaseBehaviorListener::class.java)
        // Every class goes to every handler, as a real scan would report each class it finds.
        for (c in classes) scan.classTraversalHandlerList.forEach { it.classHandle(c.name, c) }
        // The finish callbacks run once, after all classes are handled, which is how a completed
        // scan ends; the provider is read only after this.
        scan.classTraversalFinishCallbackList.forEach { it.onFinish() }

        val listeners = Behavior.getProviderInstance<ApplicationProvider>().getAllListener()
        assertEquals(
            listOf(BaseBehaviorListener::class.java, MvvmApplicationBehaviorListener::class.java, PushBehavior::class.java),
            listeners.map { it.javaClass })
        // The priorities 1, 10 and 13 rise in list order, which shows that a lower value comes
        // first.
        assertEquals(listOf(1, 10, 13), listeners.map { it.getPriority() })
    }
}
