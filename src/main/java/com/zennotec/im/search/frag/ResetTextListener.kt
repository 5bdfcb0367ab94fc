package com.zennotec.im.search.frag

/**
 * @Description: 重新设置文本的监听器
 */
fun interface ResetTextListener {
    /**
     * 重新设置了搜索文本
     */
    fun resetText(text: String?)
}
