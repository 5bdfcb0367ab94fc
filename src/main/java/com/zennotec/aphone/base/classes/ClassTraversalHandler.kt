package com.zennotec.aphone.base.classes

/**
 * Called once for each top-level class that loads; a throw skips only that class.
 */
interface ClassTraversalHandler {
    /**
     * 类处理
     * @param className 类名
     * @param currentClass 当前类
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun classHandle(className: String, currentClass: Class<*>)
}
