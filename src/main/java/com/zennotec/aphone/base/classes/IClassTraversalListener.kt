/*
 * Supplies handler and callback lists that traverseClasses merges into its registries; null adds
 * none.
 */
package com.zennotec.aphone.base.classes

interface IClassTraversalListener {
    /**
     * 获取类遍历处理器列表
     */
    val classTraversalHandlerList: List<ClassTraversalHandler>?

    /**
     * 获取类遍历完成回调列表
     */
    val classTraversalFinishCallbackList: List<ClassTraversalFinishCallback>?
}
