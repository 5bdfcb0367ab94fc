/*
 * Hook run once a class traversal has finished.
 */
package com.zennotec.aphone.base.classes

interface ClassTraversalFinishCallback {
    /**
     * 类遍历完成
     */
    fun onFinish()
}
