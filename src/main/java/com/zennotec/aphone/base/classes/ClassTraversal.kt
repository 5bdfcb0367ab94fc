/*
 * Collects handlers and finish callbacks from every IClassTraversalListener produced by
 * ServiceLoaderIterator into two shared lists. It then runs one worker task over the names from
 * ClassUtils.getAllClassesName. Each top-level class that loads through the context class loader
 * goes to every handler, in registration order. The finish callbacks run afterwards on the calling
 * thread.
 */
package com.zennotec.aphone.base.classes

import android.app.Application
import dalvik.system.BaseDexClassLoader
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * 类遍历
 */
object ClassTraversal {
    //存储所有类的遍历监听器
    private val classTraversalHandlerList: MutableList<ClassTraversalHandler> =
        java.util.ArrayList<ClassTraversalHandler>()

    //存储所有类的遍历完成监听器
    private val classTraversalFinishCallbackList =
        arrayListOf<ClassTraversalFinishCallback>()

    /**
     * 注册类遍历处理器
     */
    @JvmStatic
    fun registerHandler(handler: ClassTraversalHandler) {
        // contains compares with equals, so a handler listed by several listeners, or registered
        // again by a later traverseClasses call, is stored only once.
        if (!classTraversalHandlerList.contains(handler)) {
            classTraversalHandlerList.add(handler)
        }
    }

    /**
     * 注册类遍历完成回调
     */
    @JvmStatic
    fun registerFinishCallback(callback: ClassTraversalFinishCallback) {
        // Deduplicated the same way, so each distinct callback fires once per traverseClasses
        // call.
        if (!classTraversalFinishCallbackList.contains(callback)) {
            classTraversalFinishCallbackList.add(callback)
        }
    }

    /**
     * 收集所有 IClassTraversalListener 提供的处理器和回调，遍历所有类后依次通知完成回调
     */
    @JvmStatic
    fun traverseClasses(app: Application) {
        val iterator = ServiceLoaderIterator(IClassTraversalListener::class.java)
        while (iterator.hasNext()) {
            val listener = iterator.next() as IClassTraversalListener
            // Either list may be null; the safe calls below skip it.
            val list: List<ClassTraversalHandler>? = listener.classTraversalHandlerList
            val callbacks: List<ClassTraversalFinishCallback>? =
                listener.classTraversalFinishCallbackList
            list?.forEach {
                registerHandler(it)
            }
            callbacks?.forEach {
                registerFinishCallback(it)
            }
        }

        // One composite handler forwards each class to all registered handlers. Null is passed as
        // the finish callback because the registered callbacks are fired after this call returns.
        traverseAllClasses(app, object : ClassTraversalHandler {
            @Throws(IllegalAccessException::class, InstantiationException::class)
            override fun classHandle(className: String, currentClass: Class<*>) {
                classTraversalHandlerList.forEach {
                    it.classHandle(className, currentClass)
                }
            }
        }, null)
        classTraversalFinishCallbackList.forEach {
            it.onFinish()
        }
    }

    /**
     * 遍历所有类
     */
    @JvmStatic
    fun traverseAllClasses(
        app: Application,
        traversalHandler: ClassTraversalHandler?,
        traversalFinishCallback: ClassTraversalFinishCallback?
    ) {
        val executorService = Executors.newSingleThreadExecutor()
        val list = ArrayList<Callable<Void?>>()
        val classLoader = Thread.currentThread().contextClassLoader as BaseDexClassLoader?
        list.add(Callable {
            try {
                val packageName = ""
                val classNametList: List<String> =
                    ClassUtils.getAllClassesName(packageName)
                for (className in classNametList) {
                    // 跳过内部类
                    if (className.contains("$")) {
                        continue
                    }
                    try {
                        val currentClass: Class<*>? = classLoader?.loadClass(className)
                        if (null != currentClass) {
                            traversalHandler?.classHandle(className, currentClass)
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                throw e
            }
            null
        })
        // invokeAll blocks until the single task ends. get() rethrows a failure from the name
        // listing, wrapped in ExecutionException, so the finish callback is then skipped.
        val futures = executorService.invokeAll(list)
        executorService.shutdown()
        futures.forEach { it.get() }
        traversalFinishCallback?.onFinish()
    }
}
